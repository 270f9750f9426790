/*
 * Plain data object holding two URL strings; lists of it reach callers through OnLunBoListener,
 * and the empty constructor leaves both null.
 */
package com.example.project.xiaosan.home.utils;

public class LunBoBean {
    String webUrl;
    String imaUrl;

    public LunBoBean() {
    }

    public LunBoBean(String webUrl, String imaUrl) {
        this.webUrl = webUrl;
        this.imaUrl = imaUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getImaUrl() {
        return imaUrl;
    }

    public void setImaUrl(String imaUrl) {
        this.imaUrl = imaUrl;
    }
}
