/*
 * Holds a notice's time, name and id, set once by the constructor; no getters expose them.
 */
package com.example.project.xiaosan.home.utils;

/**
 * 社区通知
 */
public class SheQuTZBean {
    private String time;
    private String name;
    private String id;

    public SheQuTZBean(String time, String name, String id) {
        this.time = time;
        this.name = name;
        this.id = id;
    }
}
