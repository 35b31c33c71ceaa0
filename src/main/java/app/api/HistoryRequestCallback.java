/*
 * Passes the JSON reply of a history request to the app by posting a HistoryEvent on the default
 * EventBus, after logging it. Callers get no return value; EventBus subscribers receive the
 * result.
 */
package app.api;

import android.util.Log;

import app.events.HistoryEvent;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HistoryRequestCallback implements OkHttpResponseAndJSONObjectRequestListener {
    public HistoryRequestCallback(UserApi userApi) {}

    @Override
    public void onResponse(Response response, JSONObject jsonObject) {
        Log.e("getHistoryCall", "onResponse: " + jsonObject.toString());
        EventBus.getDefault().post(new HistoryEvent(jsonObject));
    }

    @Override
    public void onError(ANError anError) {
        Log.e("getHistoryCall", String.valueOf(anError.getErrorCode()));
        Log.e("getHistoryCall", String.valueOf(anError.getErrorBody()));
        // Posting an empty JSONObject on failure means a subscriber receives a HistoryEvent for a
        // failed request too, with no keys in it, rather than receiving nothing.
        EventBus.getDefault().post(new HistoryEvent(new JSONObject()));
    }
}
