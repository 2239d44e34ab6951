/*
 * Holds the app's custom permission names as string constants in a nested permission class.
 */
package com.tallevio.qatarrealestateads;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.tallevio.qatarrealestateads.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="com.tallevio.qatarrealestteads.permission.MAPS_RECEIVE";
    }
}
