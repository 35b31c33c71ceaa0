// Stand-in for the Crashlytics kit: the crash-reporting kit handed to Fabric at start.
package com.crashlytics.android;

/**
 * Empty; it reports no crashes.
 */
public class Crashlytics {
}
