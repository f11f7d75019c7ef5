/*
 * Gives typed, direct references to the views of the about layout, so callers need no repeated id
 * lookups. The two-argument inflate builds the view tree from the layout resource and may add it
 * to a parent, then hands the root to bind. bind casts the root and finds each child by id.
 * Callers then show getRoot() and read the public fields.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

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

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, which the
    // cast in bind relies on; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException; each
    // lookup's result is cast to the matching constructor parameter type.
    return new ActivityAboutBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.privacyPolicy),
        ViewBindings.findChildViewById(rootView, R.id.shareLayout),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.versionCode));
  }
}
