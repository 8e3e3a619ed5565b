/*
 * Binds the views of the activity_dialog_web layout, whose root must be a RelativeLayout, to ten
 * typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind checks
 * each required child in a fixed order and throws as soon as one is missing, so a binding exists
 * only when all ten views were found.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.CustomWebView;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleproduct.R;

/**
 * Fields are final and set only through bind, so every field refers to a view inside the hierarchy
 * returned by getRoot.
 */
public final class ActivityDialogWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final FontTextView ivBack;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final FontTextView right;

  @NonNull
  public final TextView title;

  /**
   * Here the titleBar id resolves to a LinearLayout, not the TitleBar view used by other layouts
   * in this package; code that shares the name across bindings must not assume one type.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * Found under the webView id and typed as CustomWebView; a plain WebView at that id would fail
   * with a ClassCastException in bind.
   */
  @NonNull
  public final CustomWebView webView;

  private ActivityDialogWebBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout errorPage, @NonNull FontTextView ivBack,
      @NonNull ProgressBar progressbar, @NonNull Button refreshButton, @NonNull FontTextView right,
      @NonNull TextView title, @NonNull LinearLayout titleBar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.errorPage = errorPage;
    this.ivBack = ivBack;
    this.progressbar = progressbar;
    this.refreshButton = refreshButton;
    this.right = right;
    this.title = title;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually lets a non-null parent provide
    // LayoutParams without attaching unless asked.
    View root = inflater.inflate(R.layout.activity_dialog_web, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view ends the search, leaving id at that view's id for the message after
    // the block.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.errorPage;
      LinearLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FontTextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.right;
      FontTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the cast requires the layout's root tag to be a
      // RelativeLayout.
      return new ActivityDialogWebBinding((RelativeLayout) rootView, cancel, confirm, errorPage,
          ivBack, progressbar, refreshButton, right, title, titleBar, webView);
    }
    // getResourceName returns the package-qualified form ending in ":id/" plus the entry name, so
    // a missing confirm is reported as ending in ":id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
