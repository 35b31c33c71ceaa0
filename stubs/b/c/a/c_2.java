// Stand-in for Glide's entry point: hands out request managers for a Context or an Activity.
package b.c.a;

import android.content.Context;

public class c_2 {

    public static j_2 a(Context context) {
        return new j_2();
    }

    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever();
    }
}
