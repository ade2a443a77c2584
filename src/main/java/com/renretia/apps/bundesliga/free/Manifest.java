/*
 * Declares the app's cloud-to-device message permission name as a constant.
 */
package com.renretia.apps.bundesliga.free;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.renretia.apps.bundesliga.free.permission.C2D_MESSAGE";
    }
}
