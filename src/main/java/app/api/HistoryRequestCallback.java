package app.api;

import android.util.Log;

import app.events.HistoryEvent;

import b.b.d.b_2;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HistoryRequestCallback implements b_2 {
    public HistoryRequestCallback(UserApi userApi) {}

    @Override
    public void a(Response response, JSONObject jsonObject) {
        Log.e("getHistoryCall", "onResponse: " + jsonObject.toString());
        EventBus.getDefault().post(new HistoryEvent(jsonObject));
    }

    @Override
    public void a(ANError anError) {
        Log.e("getHistoryCall", String.valueOf(anError.b()));
        Log.e("getHistoryCall", String.valueOf(anError.a()));
        EventBus.getDefault().post(new HistoryEvent(new JSONObject()));
    }
}
