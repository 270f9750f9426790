/*
 * Mutable bean whose five fields are read and written only through plain getters and setters,
 * which store any value given, negative numbers and null strings included.
 */
package com.example.project.xiaosan.home.ganxi.utils;

/**
 * 干洗物品：编号、名称、价格、图片地址、数量
 */
public class GxBeanValue {
    private int id;
    private String name;
    private int jiage;
    private String url;
    /**
     * Quantity defaults to 1, so a new item counts as one unit until setNum changes it.
     */
    private int num = 1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getJiage() {
        return jiage;
    }

    public void setJiage(int jiage) {
        this.jiage = jiage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
