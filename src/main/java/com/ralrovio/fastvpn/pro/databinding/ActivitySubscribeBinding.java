package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the subscribe screen views. subBtn is typed as a TextView, so only TextView methods apply
 * to it without a cast.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView subBtn;

  public ActivitySubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView hintTv, @NonNull RecyclerView recyclerView, @NonNull View statusBarView,
      @NonNull TextView subBtn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.hintTv = hintTv;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
