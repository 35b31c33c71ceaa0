// Stand-in for Glide's entry point: hands out request managers for a Context or an Activity.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {

    public static RequestManager with(Context context) {
        // A new manager comes back on each call and is bound to no lifecycle, unlike Glide.
        return new RequestManager();
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return new RequestManagerRetriever();
    }
}
