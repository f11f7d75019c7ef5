/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): see README. */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Unlike the SDK, loading here ignores the ad unit and options and posts a placeholder NativeAd to
 * the main thread.
 */
public final class AdLoader {
  private final Builder builder;

  AdLoader(Builder builder) {
    this.builder = builder;
  }

  public void loadAd(AdRequest request) {
    AdListener listener = builder.listener != null ? builder.listener : new AdListener() {};
    MobileAds.answer(() -> builder.onLoaded.onNativeAdLoaded(new NativeAd()), listener);
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener onLoaded;
    private AdListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      onLoaded = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
