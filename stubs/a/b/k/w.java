// Stand-in for a shortened preconditions helper: argument checks, plus a static String slot the
// image picker's config value is copied into.
package a.b.k;

import android.text.TextUtils;

public class w {

    public static String t;

    public static void c(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void b(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
    }
}
