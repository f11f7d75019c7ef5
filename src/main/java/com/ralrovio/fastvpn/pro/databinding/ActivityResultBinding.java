package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the result screen views. Here shareLayout is a ConstraintLayout, unlike the TextView of
 * the same name in ActivityAboutBinding.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final View statusBarView;

  public ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout nativeAdView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout shareLayout, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.shareLayout = shareLayout;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
