/*
 * Callback receiving the two motion events and both velocities of a fling, returning a boolean.
 */
package com.example.project.xiaosan.base.utils.photo;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY);

}
