/*
 * Holds one permission name string, C2D_MESSAGE, scoped to the app's own package.
 */
package com.dralenia.arabturkey;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dralenia.arabturkey.permission.C2D_MESSAGE";
    }
}
