/*
 * Plain data object of five strings and one int counter, dianzanNum, delivered in lists through
 * OnWuyeZXListener; every field has a getter and a setter.
 */
package com.example.project.xiaosan.home.utils;

public class WuYeBean {
    String iconUrl, name, zhiwei, urlId,zhize;
    /**
     * Defaults to 0 when the empty constructor is used, while the string fields default to null.
     */
    int dianzanNum;

    public WuYeBean() {
    }

    /**
     * Argument order differs from field order: the int comes third, between name and zhiwei, so
     * positional calls must follow this signature and not the field list.
     */
    public WuYeBean(String iconUrl, String name, int dianzanNum, String zhiwei, String urlId, String zhize) {
        this.iconUrl = iconUrl;
        this.name = name;
        this.dianzanNum = dianzanNum;
        this.zhiwei = zhiwei;
        this.urlId = urlId;
        this.zhize=zhize;
    }

    public String getZhize() {
        return zhize;
    }

    public void setZhize(String zhize) {
        this.zhize = zhize;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDianzanNum() {
        return dianzanNum;
    }

    public void setDianzanNum(int dianzanNum) {
        this.dianzanNum = dianzanNum;
    }

    public String getZhiwei() {
        return zhiwei;
    }

    public void setZhiwei(String zhiwei) {
        this.zhiwei = zhiwei;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }
}
