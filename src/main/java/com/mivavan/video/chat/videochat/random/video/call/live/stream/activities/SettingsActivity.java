package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import a.b.k.m;

import android.os.Bundle;

import com.mivavan.video.chat.videochat.random.video.call.live.stream.R;

/**
 * Shows only the settings layout and holds no other behaviour.
 */
public class SettingsActivity extends m {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
