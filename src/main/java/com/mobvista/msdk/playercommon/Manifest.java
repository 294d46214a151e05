/*
 * Holds the C2D_MESSAGE permission name as a string constant for this package.
 */
package com.mobvista.msdk.playercommon;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.app.permission.C2D_MESSAGE";
    }
}
