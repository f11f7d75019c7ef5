/*
 * Holds typed references to the settings screen: a back image, a status bar view and nine
 * LinearLayout rows, such as about, FAQ, language, privacy, rate and exit. The two-argument
 * inflate builds the tree from the layout resource and may add it to a parent. It then calls bind,
 * which casts the root and fills each row by an id lookup. Callers show getRoot() and use the
 * fields.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final ImageView backImg;

  /**
   * This exitBtn is a LinearLayout, while the main binding types the same id as an ImageView; each
   * binding casts to the class in its own layout.
   */
  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout helpUs;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * The about binding types privacyPolicy as a TextView; here the same id is a LinearLayout row.
   */
  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tellFriend;

  /**
   * Nine parameters share the LinearLayout type, so a swapped pair here or in bind compiles
   * silently and wires rows to the wrong fields. Both lists keep the alphabetical order of the
   * ids.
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

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, so bind gets what it
    // casts.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; the lookups follow
    // the constructor's order.
    return new ActivitySettingBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.aboutLayout),
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.exitBtn),
        ViewBindings.findChildViewById(rootView, R.id.faqLayout),
        ViewBindings.findChildViewById(rootView, R.id.helpUs),
        ViewBindings.findChildViewById(rootView, R.id.languageLayout),
        ViewBindings.findChildViewById(rootView, R.id.privacyPolicy),
        ViewBindings.findChildViewById(rootView, R.id.rateUs),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.tellFriend));
  }
}
