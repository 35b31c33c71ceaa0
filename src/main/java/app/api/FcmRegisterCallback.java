package app.api;

import android.util.Log;

import b.b.d.b_2;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import org.json.JSONObject;

public class FcmRegisterCallback implements b_2 {
    public FcmRegisterCallback(UserApi userApi) {}

    @Override
    public void a(Response response, JSONObject jsonObject) {
        Log.e("registerFCM", "onResponse: " + jsonObject.toString());
    }

    @Override
    public void a(ANError anError) {
        Log.e("registerFCM", String.valueOf(anError.b()));
        Log.e("registerFCM", String.valueOf(anError.a()));
    }
}
