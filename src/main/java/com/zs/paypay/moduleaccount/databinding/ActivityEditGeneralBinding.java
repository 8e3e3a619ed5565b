/*
 * Binds a general editing screen made of a TitleBar over a LinearLayout content container. inflate
 * builds the tree and passes the root to bind, which checks both children and wraps them with the
 * root. Any absent ID ends in a NullPointerException naming it.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityEditGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEditGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only sets layout params; attachToParent then adds it
    // explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentContainer is looked up first, so when both views are absent the error names
      // contentContainer rather than titleBar.
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityEditGeneralBinding((LinearLayout) rootView, contentContainer, titleBar);
    }
    // The message uses the full resource name in package:type/entry form, for example one ending
    // in id/titleBar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
