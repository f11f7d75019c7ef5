/* Stand-in for the Tenjin attribution SDK (not served by any registry here): logs only. See README. */
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public final class TenjinSDK {
  public enum AppStoreType { googleplay }

  private static final TenjinSDK INSTANCE = new TenjinSDK();

  public static TenjinSDK getInstance(Context context, String apiKey) {
    return INSTANCE;
  }

  public void setAppStore(AppStoreType type) {}

  public void optIn() {}

  public void connect() {
    Log.i("TenjinSDK", "connect (stand-in, nothing recorded)");
  }
}
