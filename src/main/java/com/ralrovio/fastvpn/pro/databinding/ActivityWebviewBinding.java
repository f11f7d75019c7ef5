package com.ralrovio.fastvpn.pro.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the web view screen's root, back image, status bar view and WebView. All four are final
 * and set once.
 */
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
}
