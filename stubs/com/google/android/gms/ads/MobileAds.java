/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Entry point; loads answer on the main thread with placeholder ads. */
public final class MobileAds {
  /** Set only by tests: makes every load fail, so failure and retry branches run. */
  public static volatile boolean failLoads = false;

  private MobileAds() {}

  public static void initialize(Context context) {
    Log.i("MobileAds", "stand-in initialized");
  }

  public static void answer(Runnable loaded, AdLoadCallback<?> failed) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (failLoads) failed.onAdFailedToLoad(new LoadAdError(3, "No fill (stand-in)"));
      else loaded.run();
    });
  }
}
