/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads;

public final class AdValue {
  private final long valueMicros;

  public AdValue(long valueMicros) {
    this.valueMicros = valueMicros;
  }

  public String getCurrencyCode() {
    return "USD";
  }

  public long getValueMicros() {
    return valueMicros;
  }
}
