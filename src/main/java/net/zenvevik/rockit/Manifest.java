/*
 * Holds two custom permission name strings, one for C2D messaging and one for Layer push.
 */
package net.zenvevik.rockit;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "net.zenvevik.rockitwaw.permission.C2D_MESSAGE";
        public static final String LAYER_PUSH = "net.zenvevik.rockit.permission.LAYER_PUSH";
    }
}
