/*
 * Holds typed references to the 23 views of the main screen layout, whose root is a
 * ConstraintLayout. They include the connect logo, upload and download labels, hour, minute and
 * second labels, proxy rows, a native ad container and menu buttons. The two-argument inflate
 * builds the tree, may add it to a parent, and passes the root to bind. bind looks up every child
 * by id and passes the results to the constructor in order. Callers then show getRoot() and update
 * the fields.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTimeLayout;

  @NonNull
  public final ImageView connectLogo;

  @NonNull
  public final ConstraintLayout connectedLayout;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView hourTv;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ImageView proxyBtn;

  @NonNull
  public final LinearLayout proxyLayout1;

  @NonNull
  public final LinearLayout proxyLayout2;

  @NonNull
  public final TextView proxyTv1;

  @NonNull
  public final TextView proxyTv2;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView speedTv;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Also plain View, so no cast narrows what kind of widget this id may be.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final TextView timeHint;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView upTv;

  @NonNull
  public final ImageView vipBtn;

  /**
   * The parameters follow the alphabetical order of the ids, and bind passes its lookups in that
   * same order. Several neighbours share a type, such as the TextViews hourTv, minuteTv and
   * secondTv, so a swap in either list compiles but binds the wrong views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTimeLayout, @NonNull ImageView connectLogo,
      @NonNull ConstraintLayout connectedLayout, @NonNull TextView downTv,
      @NonNull ImageView exitBtn, @NonNull TextView hourTv, @NonNull LinearLayout menuLayout,
      @NonNull TextView minuteTv, @NonNull FrameLayout nativeAdView, @NonNull ImageView proxyBtn,
      @NonNull LinearLayout proxyLayout1, @NonNull LinearLayout proxyLayout2,
      @NonNull TextView proxyTv1, @NonNull TextView proxyTv2, @NonNull TextView secondTv,
      @NonNull TextView speedTitle, @NonNull TextView speedTv, @NonNull View statusBarView,
      @NonNull View tag1, @NonNull TextView timeHint, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView upTv, @NonNull ImageView vipBtn) {
    this.rootView = rootView;
    this.addTimeLayout = addTimeLayout;
    this.connectLogo = connectLogo;
    this.connectedLayout = connectedLayout;
    this.downTv = downTv;
    this.exitBtn = exitBtn;
    this.hourTv = hourTv;
    this.menuLayout = menuLayout;
    this.minuteTv = minuteTv;
    this.nativeAdView = nativeAdView;
    this.proxyBtn = proxyBtn;
    this.proxyLayout1 = proxyLayout1;
    this.proxyLayout2 = proxyLayout2;
    this.proxyTv1 = proxyTv1;
    this.proxyTv2 = proxyTv2;
    this.secondTv = secondTv;
    this.speedTitle = speedTitle;
    this.speedTv = speedTv;
    this.statusBarView = statusBarView;
    this.tag1 = tag1;
    this.timeHint = timeHint;
    this.timeLayout = timeLayout;
    this.upTv = upTv;
    this.vipBtn = vipBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so it returns this layout's root rather than the parent, which bind
    // casts; any attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException. Each lookup's
    // type is inferred from the constructor parameter it fills, so a view whose class does not
    // match fails here with a ClassCastException. An id that is not found only yields null.
    return new ActivityMainBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.addTimeLayout),
        ViewBindings.findChildViewById(rootView, R.id.connectLogo),
        ViewBindings.findChildViewById(rootView, R.id.connectedLayout),
        ViewBindings.findChildViewById(rootView, R.id.downTv),
        ViewBindings.findChildViewById(rootView, R.id.exitBtn),
        ViewBindings.findChildViewById(rootView, R.id.hourTv),
        ViewBindings.findChildViewById(rootView, R.id.menuLayout),
        ViewBindings.findChildViewById(rootView, R.id.minuteTv),
        ViewBindings.findChildViewById(rootView, R.id.nativeAdView),
        ViewBindings.findChildViewById(rootView, R.id.proxyBtn),
        ViewBindings.findChildViewById(rootView, R.id.proxyLayout1),
        ViewBindings.findChildViewById(rootView, R.id.proxyLayout2),
        ViewBindings.findChildViewById(rootView, R.id.proxyTv1),
        ViewBindings.findChildViewById(rootView, R.id.proxyTv2),
        ViewBindings.findChildViewById(rootView, R.id.secondTv),
        ViewBindings.findChildViewById(rootView, R.id.speedTitle),
        ViewBindings.findChildViewById(rootView, R.id.speedTv),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.tag1),
        ViewBindings.findChildViewById(rootView, R.id.timeHint),
        ViewBindings.findChildViewById(rootView, R.id.timeLayout),
        ViewBindings.findChildViewById(rootView, R.id.upTv),
        ViewBindings.findChildViewById(rootView, R.id.vipBtn));
  }
}
