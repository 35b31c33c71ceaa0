// Stand-in for Fast Android Networking's OkHttpResponseAndJSONObjectRequestListener:
// gets the response and its JSON body, or the error.
package b.b.d;

import com.androidnetworking.error.ANError;

import g.d0;

import org.json.JSONObject;

public interface b_2 {
    void a(d0 response, JSONObject json);

    void a(ANError e);
}
