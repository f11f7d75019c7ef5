/*
 * Holds the web view screen's root together with its back image, status bar view and WebView. The
 * two-argument inflate builds the tree and may attach it to a parent. It then passes the root to
 * bind, which casts it and finds each child by id.
 */
package com.ralrovio.fastvpn.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrovio.fastvpn.pro.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webView;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull View statusBarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true flag with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by the id of its name; a layout without one leaves that field null.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, and the webView id must name a WebView, or a
    // ClassCastException is thrown here.
    return new ActivityWebviewBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.backImg),
        ViewBindings.findChildViewById(rootView, R.id.statusBarView),
        ViewBindings.findChildViewById(rootView, R.id.webView));
  }
}
