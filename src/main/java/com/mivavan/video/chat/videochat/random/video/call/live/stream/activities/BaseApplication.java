/*
 * Starts Crashlytics reporting through Fabric when the process starts, and holds one static flag
 * shared across the app.
 */
package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class BaseApplication extends Application {

  public static boolean homeResumed;

  @Override
  public void onCreate() {
    super.onCreate();
    Fabric.with(this, new Crashlytics());
  }
}
