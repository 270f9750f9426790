package com.example.project.xiaosan.base.refullview;

/**
 * 自定义view刷新工具类
 */

public interface Pullable {

    /**
     * 判断是否可以下拉
     * @return true表示可以
     */
    public boolean canPullDown();

    /**
     * 判断是否可以上拉
     * @return true表示可以
     */
    public boolean canPullUp();
}
