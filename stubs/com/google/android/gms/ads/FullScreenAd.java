/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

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

  /** An ad shows only over a screen in the foreground; else the show fails. */
  protected void show(Activity activity, OnUserEarnedRewardListener reward) {
    if (activity instanceof LifecycleOwner && !((LifecycleOwner) activity).getLifecycle()
        .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      if (fullScreenContentCallback != null) {
        fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(3, "App not in foreground (stand-in)"));
      }
      return;
    }
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
    if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue(PAID_MICROS));
    if (reward != null) reward.onUserEarnedReward();
    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
  }
}
