package com.facebook.ads;

/** Stand-in for the Audience Network SDK's load error. */
public class AdError {

  public final int errorCode;
  public final String errorMessage;

  public AdError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
