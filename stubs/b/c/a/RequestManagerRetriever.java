// Stand-in for Glide's RequestManagerRetriever: gives the request manager for an Activity.
package b.c.a;

import android.app.Activity;

public class RequestManagerRetriever {

    public j_2 a(Activity activity) {
        return new j_2();
    }
}
