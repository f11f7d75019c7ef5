/*
 * Groups five views from a screen whose root is a RelativeLayout, including a Lottie animation
 * view. It has no inflate or bind methods, so callers must build it from views they already hold.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animLayout;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView connect;

  /**
   * Stores each argument as given; getRoot returns the first one, so that one must be the layout's
   * outermost view.
   */
  public ActivityFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animLayout, @NonNull LottieAnimationView animView,
      @NonNull ImageView close, @NonNull ImageView connect) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.animView = animView;
    this.close = close;
    this.connect = connect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
