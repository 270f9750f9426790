/*
 * Empty FragmentActivity subclass that MainActivity extends for its screen.
 */
package com.example.project.xiaosan.base;

import android.support.v4.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {


}
