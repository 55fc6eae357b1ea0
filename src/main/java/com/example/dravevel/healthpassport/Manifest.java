/*
 * Holds one custom permission name as the constant Manifest.permission.JPUSH_MESSAGE.
 */
package com.example.dravevel.healthpassport;

/**
 * 权限
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.dravevel.healthpassport.permission.JPUSH_MESSAGE";
    }
}
