/*
 * Holds DEBUG, a public mutable static flag that tests reset and check.
 */
package com.mobvista.msdk;

public final class MobVistaConstans {
    /**
     * Set when the cache catches an error; false until then.
     */
    public static boolean DEBUG = false;
}
