/*
 * Holds the custom permission string for the app's JPush message delivery.
 */
package com.miremex;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE="com.miremex.kuanglvlvxing.android.permission.JPUSH_MESSAGE";
    }
}
