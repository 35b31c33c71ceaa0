// Stand-in for Fast Android Networking's OkHttpResponseAndJSONObjectRequestListener:
// gets the response and its JSON body, or the error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import org.json.JSONObject;

public interface OkHttpResponseAndJSONObjectRequestListener {
    void onResponse(Response response, JSONObject json);

    void onError(ANError e);
}
