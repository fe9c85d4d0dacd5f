/*
 * Holds one string constant, the package-scoped C2D_MESSAGE permission name.
 */
package com.Lorvitix.sportsbike.game.hdwallpapers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
        "com.Lorvitix.sportsbike.game.hdwallpapers.permission.C2D_MESSAGE";
    }
}
