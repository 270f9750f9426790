/*
 * Plain data object of four strings (cont, iconUrl, urlId, time), delivered in lists through
 * OnSheQuHDListener, with a getter and setter for each field.
 */
package com.example.project.xiaosan.home.utils;

public class SheQuHuoDongBean {
    /**
     * Fields are package-private, so classes in this package can read them without the getters;
     * the empty constructor leaves all four null.
     */
    String cont;
    String iconUrl;
    String urlId;
    String time;

    public SheQuHuoDongBean() {
    }

    public SheQuHuoDongBean(String cont, String iconUrl, String urlId, String time) {
        this.cont = cont;
        this.iconUrl = iconUrl;
        this.urlId = urlId;
        this.time = time;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
