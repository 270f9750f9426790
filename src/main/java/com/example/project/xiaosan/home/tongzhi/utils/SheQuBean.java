/*
 * A mutable holder for a notice's time and text, both plain Strings with no parsing or checks;
 * unset fields are null.
 */
package com.example.project.xiaosan.home.tongzhi.utils;

/**
 * 社区通知条目：时间和内容
 */
public class SheQuBean {
    private String time;
    private String cont;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }
}
