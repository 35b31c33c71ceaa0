// Stand-in for Fast Android Networking's OkHttpResponseAndJSONObjectRequestListener:
// gets the response and its JSON body, or the error.
package b.b.d;

import com.androidnetworking.error.ANError;

import okhttp3.Response;

import org.json.JSONObject;

public interface b_2 {
    void a(Response response, JSONObject json);

    void a(ANError e);
}
