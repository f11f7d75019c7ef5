package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, the back image and the status bar view. All three are fixed at construction and
 * never reassigned.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View statusBarView;

  public ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
