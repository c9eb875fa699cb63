package com.facebook.ads;

/** Stand-in for the Audience Network SDK's ad type (the SDK is not served). */
public interface Ad {
}
