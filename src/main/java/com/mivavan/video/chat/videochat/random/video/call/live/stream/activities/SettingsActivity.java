/*
 * Displays the settings layout when created and adds no behavior of its own in this class.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
