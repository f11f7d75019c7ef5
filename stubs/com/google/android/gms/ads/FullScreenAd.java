/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads;

import android.app.Activity;

/** What the interstitial, rewarded and app-open placeholders share: show() and its callbacks. */
public abstract class FullScreenAd {
  /** The value each shown placeholder reports in its one paid event. */
  public static final long PAID_MICROS = 12_000;

  private FullScreenContentCallback fullScreenContentCallback;
  private OnPaidEventListener onPaidEventListener;

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  public OnPaidEventListener getOnPaidEventListener() {
    return onPaidEventListener;
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
    onPaidEventListener = listener;
  }

  protected void show(Activity activity, OnUserEarnedRewardListener reward) {
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
    if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(PAID_MICROS));
    if (reward != null) reward.onUserEarnedReward();
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
  }
}
