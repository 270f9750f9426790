/*
 * Holds the custom push-message permission name as a compile-time constant.
 */
package com.example.project.xiaosan;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.example.project.xiaosan.permission.JPUSH_MESSAGE";
    }
}
