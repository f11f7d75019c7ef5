/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnPaidEventListener;

/** The native placeholder: fixed texts for the native ad views. */
public final class NativeAd {
  private OnPaidEventListener onPaidEventListener;

  public String getHeadline() {
    return "Ad placeholder";
  }

  public String getBody() {
    return "Stand-in native ad";
  }

  public String getCallToAction() {
    return "Open";
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
    onPaidEventListener = listener;
  }

  /** Called when a NativeAdView shows this ad: one impression, one paid event. */
  void recordImpression() {
    if (onPaidEventListener != null) {
      onPaidEventListener.onPaidEvent(new AdValue(FullScreenAd.PAID_MICROS));
    }
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
