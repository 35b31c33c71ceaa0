// Stand-in for the Crashlytics kit: the crash-reporting kit handed to Fabric (e.a.a.a.f_2) at start.
package com.crashlytics.android;

public class Crashlytics {
}
