/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback callback) {
    com.google.android.gms.ads.MobileAds.answer(
        () -> callback.onAdLoaded(new RewardedAd()), callback);
  }

  @Override
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    super.show(activity, listener);
  }
}
