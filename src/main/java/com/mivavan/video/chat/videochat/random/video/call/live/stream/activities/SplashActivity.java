/*
 * Only forwards: it starts MainActivity and finishes itself at once, so Back from MainActivity
 * leaves the app instead of returning to an empty screen.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens MainActivity, which goes on to StartCallActivity when logged in.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
