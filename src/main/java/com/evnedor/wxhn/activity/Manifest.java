/*
 * Holds this app's custom permission names as string constants, so code can name them without
 * retyping the full strings.
 */
package com.evnedor.wxhn.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "cn.com.elrotor.xhncloud.xinziyang.permission.C2D_MESSAGE";

        public static final String MIPUSH_RECEIVE = "cn.com.elrotor.xhncloud.xinziyang.permission.MIPUSH_RECEIVE";
        public static final String PUSH_MESSAGE = "cn.com.elrotor.xhncloud.xinziyang.push.permission.MESSAGE";

    }
}
