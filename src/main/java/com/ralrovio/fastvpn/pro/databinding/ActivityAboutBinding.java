package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the about screen layout. Every reference is final and set once by the
 * constructor.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView shareLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView versionCode;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView privacyPolicy, @NonNull TextView shareLayout, @NonNull View statusBarView,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.privacyPolicy = privacyPolicy;
    this.shareLayout = shareLayout;
    this.statusBarView = statusBarView;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
