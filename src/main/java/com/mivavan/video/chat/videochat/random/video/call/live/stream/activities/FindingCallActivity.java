/*
 * Full-screen waiting screen that asks the server for an available partner, then waits for a
 * StatusEvent on the EventBus. A ripple animation runs while it searches. The search ends after 40
 * seconds or when the stop button is pressed; either way the user is marked unavailable and the
 * screen closes. A makeCall or checkPartner event instead opens VideoChatViewActivity with the
 * channel and the raw response, cancels the timer and finishes.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserApi;
import app.events.StatusEvent;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;
import com.skyfishjy.library.RippleBackground;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindingCallActivity extends AppCompatActivity {

    public Handler handler;
    public Runnable timeoutTask;
    public RippleBackground rippleView;

    private Boolean isCallmaking = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_finding_call);
        rippleView = findViewById(R.id.ripple_layout);
        rippleView.startRippleAnimation();
        startSearch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are delivered only while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A screen left with the back button must not time out afterwards.
        handler.removeCallbacks(timeoutTask);
    }

    public void onStopSearchingClicked(View v) {
        handler.removeCallbacks(timeoutTask);
        endSearch(false);
    }



    @Subscribe
    public void setMakeCallSuccess(StatusEvent result) {
        {
            // Only these two types lead to a call; any other status is ignored and the timer keeps
            // running.
            if (result.type.equalsIgnoreCase("makeCall") || result.type.equalsIgnoreCase("checkPartner")) {
                try {
                    Intent intent = new Intent(FindingCallActivity.this, VideoChatViewActivity.class);
                    // A missing channelID is passed on as an empty CallingId rather than left out.
                    if (result.response.has("channelID")) {
                        intent.putExtra("CallingId", result.response.getString("channelID"));
                    } else {
                        intent.putExtra("CallingId", "");
                    }
                    intent.putExtra("user", String.valueOf(result.response));
                    startActivity(intent);
                    isCallmaking = true;
                    // The timer is cancelled before finishing so that endSearch cannot later mark
                    // the user unavailable once a call has started.
                    handler.removeCallbacks(timeoutTask);
                    finish();
                } catch (Exception e) {
                    Log.e("Excpt ", Objects.requireNonNull(e.getLocalizedMessage()));

                }
            }
        }
    }

    public void startSearch() {
        try {
            // The request goes out before the timer is set; its reply arrives later as a
            // StatusEvent.
            new UserApi(this).checkAvailable();
            handler = new Handler();
            timeoutTask = new Runnable() {
                @Override
                public void run() {
                    FindingCallActivity.this.endSearch(true);
                }
            };
            // Give up searching after 40 seconds
            handler.postDelayed(timeoutTask, 40000);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public final void endSearch(Boolean timeoutFlag) {
        if (timeoutFlag) {
            // Only the timeout path shows this toast; the stop button closes the screen silently.
            Toast.makeText(this, "No user found!", Toast.LENGTH_SHORT).show();
        }
        // Tells the server the user is no longer available before the screen closes.
        new UserApi(this).updateStatus("available", "false");
        finish();
    }
}
