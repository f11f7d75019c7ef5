package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the settings screen views. Apart from backImg and statusBarView, every entry is a
 * LinearLayout, including exitBtn and privacyPolicy.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout helpUs;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tellFriend;

  /**
   * Nine LinearLayout parameters are passed by position, so reordering any two of them compiles
   * and binds the wrong fields.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull ImageView backImg,
      @NonNull LinearLayout exitBtn, @NonNull LinearLayout faqLayout,
      @NonNull LinearLayout helpUs, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout rateUs,
      @NonNull View statusBarView, @NonNull LinearLayout tellFriend) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.backImg = backImg;
    this.exitBtn = exitBtn;
    this.faqLayout = faqLayout;
    this.helpUs = helpUs;
    this.languageLayout = languageLayout;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.statusBarView = statusBarView;
    this.tellFriend = tellFriend;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
