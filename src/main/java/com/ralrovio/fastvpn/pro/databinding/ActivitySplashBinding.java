/*
 * Holds the splash layout's root and its single ProgressBar. inflate builds the tree, may attach
 * it to a parent, and passes the root to bind, which casts it and finds the progress bar by id.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using false returns the layout root rather than the parent; the parent, if any, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; a view under
    // progressBar that is not a ProgressBar also throws here.
    return new ActivitySplashBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
