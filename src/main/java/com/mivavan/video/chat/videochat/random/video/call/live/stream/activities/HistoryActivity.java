/*
 * Shows the signed-in user's call history. onCreate shows a loading dialog and posts an authorized
 * form request to the history endpoint, with the reply handled by HistoryRequestCallback.
 * getHistoryResponse takes HistoryEvent posts from the EventBus while the screen is started. For
 * each entry it builds a UserSummary for the other party of the call, sorts the list and binds it
 * to the RecyclerView. It hides the dialog whether or not parsing worked.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.HistoryRequestCallback;
import app.api.UserApi;
import app.events.HistoryEvent;
import app.history.HistoryAdapter;
import app.model.UserSummary;
import app.util.LoadingDialog;
import app.util.SharedPrefs;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {
    public HistoryAdapter adapter;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_history);
        loadingDialog = new LoadingDialog(this);
        // Shown before the request is sent; getHistoryResponse is the only place it is dismissed.
        loadingDialog.show("Getting Call History...");
        // Request the call history from the server
        UserApi userApi = new UserApi(this);
        String historyUrl = UserApi.baseUrl + "/api/history";
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>(historyUrl);
        requestBuilder.tag = "test";
        requestBuilder.priority = Priority.HIGH;
        // The stored token is sent as is; if none was ever saved, the header value is empty.
        requestBuilder.addHeaders("Authorization", userApi.prefs.getPref("token", ""));
        requestBuilder.addHeaders("Content-Type", "application/x-www-form-urlencoded");
        new ANRequest<>(requestBuilder).getAsOkHttpResponseAndJSONObject(new HistoryRequestCallback(userApi));
    }

    @Subscribe
    public void getHistoryResponse(HistoryEvent event) {
        // A null event skips parsing but still reaches the dismiss at the end.
        if (event != null) {
            ArrayList<UserSummary> list = new ArrayList<>();
            SharedPrefs preferences = new SharedPrefs(this);
            // This user's own id, used to decide which side of each call to show; it is empty if
            // never stored.
            String mainUserID = preferences.getPref("myUserId", "");
            try {
                // Throws if "result" is missing, as after a failed request; the catch below leaves
                // the list unset, shows an error and the dialog is dismissed.
                JSONArray array = event.json.getJSONArray("result");
                UserSummary model;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    String sDate = obj.optString("date", "");
                    JSONObject otherUser = obj.getJSONObject("receiver");
                    JSONObject caller = obj.getJSONObject("caller");
                    // When this user was the receiver, the caller is shown instead, so each row
                    // describes the other party. A missing _id throws here and abandons the whole
                    // list through the outer catch.
                    if (otherUser.get("_id").equals(mainUserID)) {
                        otherUser = caller;
                    }
                    String isBlocked = otherUser.optString("blocked", "");
                    String profileUrl = otherUser.optString("profilePicURL", "");
                    String id = otherUser.optString("_id", "");
                    String mobile = otherUser.optString("mobile", "");
                    String name = otherUser.optString("name", "");
                    String country = otherUser.optString("country", "");
                    String gender = otherUser.optString("gender", "");

                    // Server dates are read as UTC with milliseconds and a literal Z. They are
                    // rewritten as day, short month name and year in the device's default time
                    // zone.
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    SimpleDateFormat newFormatter = new SimpleDateFormat("dd MMM yyyy");
                    dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String callDate = null;
                    // An empty or malformed date leaves callDate null in the model.
                    try {
                        callDate = newFormatter.format(dateFormatter.parse(sDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    model = new UserSummary(isBlocked, profileUrl, id, mobile, name, country, gender, callDate);

                    list.add(model);
                }
                RecyclerView recyclerView = findViewById(R.id.rv_history);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Orders rows by the picUrl field in descending string order, not by call date.
                Collections.sort(list, (user1, user2) -> user2.picUrl.compareTo(user1.picUrl));
                adapter = new HistoryAdapter(this, list);
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, whether from a missing result array or from one bad entry, drops
                // the whole list and leaves the RecyclerView without an adapter.
                Toast.makeText(this, "Error In Loading History", Toast.LENGTH_LONG).show();
            }
        }
        // Runs after null events and after errors alike, so the dialog closes once any event
        // arrives.
        loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
