package com.mivavan.video.chat.videochat.random.video.call.live.stream.activities;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import e.a.a.a.f_2;

public class BaseApplication extends Application {

  public static boolean initialized;

  @Override
  public void onCreate() {
    super.onCreate();
    // Application.onCreate runs once per process, before any activity is created.
    f_2.a(this, new Crashlytics());
  }
}
