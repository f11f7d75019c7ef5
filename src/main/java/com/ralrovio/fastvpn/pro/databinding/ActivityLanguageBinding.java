package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the language screen views, including a FrameLayout named nativeAdView and a RecyclerView.
 * The references are final once set.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull FrameLayout nativeAdView, @NonNull TextView next, @NonNull RecyclerView recyclerView,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nativeAdView = nativeAdView;
    this.next = next;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
