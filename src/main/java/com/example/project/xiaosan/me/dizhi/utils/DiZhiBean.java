/*
 * Plain holder for one entry: five strings and an int state. DizhiAdapter reads every field to
 * fill a row, uses state to pick the marked look, and passes dizhiId to saveDizhi.
 */
package com.example.project.xiaosan.me.dizhi.utils;

public class DiZhiBean {
    String name,phone,qu,dizhi,dizhiId;
    /**
     * 0 means not marked. DizhiAdapter treats any other value as marked, and after a successful
     * save it sets the chosen row to 1 and all others to 0.
     */
    int state;

    public DiZhiBean() {
    }

    /**
     * Note the argument order: state comes before dizhiId, unlike the field order above.
     */
    public DiZhiBean(String name, String phone, String qu, String dizhi, int state,String dizhiId) {
        this.name = name;
        this.phone = phone;
        this.qu = qu;
        this.dizhi = dizhi;
        this.state = state;
        this.dizhiId = dizhiId;
    }

    public String getDizhiId() {
        return dizhiId;
    }

    public void setDizhiId(String dizhiId) {
        this.dizhiId = dizhiId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQu() {
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
