/*
 * Sends the JSON reply of a request made through the Android Networking library to the log and
 * nowhere else: the JSON body on success, or the error code and body on failure, all under the tag
 * registerFCM.
 */
package app.api;

import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;

import okhttp3.Response;

import org.json.JSONObject;

public class FcmRegisterCallback implements OkHttpResponseAndJSONObjectRequestListener {
    public FcmRegisterCallback(UserApi userApi) {}

    @Override
    public void onResponse(Response response, JSONObject jsonObject) {
        Log.e("registerFCM", "onResponse: " + jsonObject.toString());
    }

    @Override
    public void onError(ANError anError) {
        Log.e("registerFCM", String.valueOf(anError.getErrorCode()));
        Log.e("registerFCM", String.valueOf(anError.getErrorBody()));
    }
}
