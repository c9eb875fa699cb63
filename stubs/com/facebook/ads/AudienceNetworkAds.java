package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's entry point (no ad server): records its start. */
public class AudienceNetworkAds {

  public static boolean initialized;

  public static void initialize(Context context) {
    // Only sets a flag here; the SDK is not started.
    initialized = true;
  }
}
