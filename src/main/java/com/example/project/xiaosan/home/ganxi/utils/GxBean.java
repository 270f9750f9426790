/*
 * Groups three GxBeanValue items that GanXiAdapter draws as one row of three cells. The
 * no-argument constructor leaves all three slots null, so they must be set before the bean reaches
 * that adapter, which reads every slot without checking for null.
 */
package com.example.project.xiaosan.home.ganxi.utils;

public class GxBean {
    private GxBeanValue gxBeanValue;
    private GxBeanValue gxBeanValue2;
    private GxBeanValue gxBeanValue3;

    public GxBean(){
    }
    public GxBean(GxBeanValue gxBeanValue, GxBeanValue gxBeanValue2, GxBeanValue gxBeanValue3) {
        this.gxBeanValue = gxBeanValue;
        this.gxBeanValue2 = gxBeanValue2;
        this.gxBeanValue3 = gxBeanValue3;
    }


    public GxBeanValue getGxBeanValue() {
        return gxBeanValue;
    }

    public void setGxBeanValue(GxBeanValue gxBeanValue) {
        this.gxBeanValue = gxBeanValue;
    }

    public GxBeanValue getGxBeanValue2() {
        return gxBeanValue2;
    }

    public void setGxBeanValue2(GxBeanValue gxBeanValue2) {
        this.gxBeanValue2 = gxBeanValue2;
    }

    public GxBeanValue getGxBeanValue3() {
        return gxBeanValue3;
    }

    public void setGxBeanValue3(GxBeanValue gxBeanValue3) {
        this.gxBeanValue3 = gxBeanValue3;
    }
}
