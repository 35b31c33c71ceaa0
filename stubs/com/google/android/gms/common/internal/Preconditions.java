// Stand-in for Play services' Preconditions: argument checks.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public class Preconditions {

    public static void checkNotEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * Returns void here; Play services returns the argument.
     */
    public static void checkNotNull(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
    }
}
