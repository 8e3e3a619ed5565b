/*
 * Binds the register editing screen, a TitleBar above a FrameLayout content slot. inflate creates
 * the views from R.layout.activity_edit_register and passes the root to bind. bind checks both IDs
 * and builds an immutable holder around the LinearLayout root.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityEditRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityEditRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull TitleBar titleBar) {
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
  public static ActivityEditRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the explicit addView below. That call runs only for
    // attachToParent true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is content_container, while the field is contentContainer. Renaming the ID
      // in the layout requires changing this line, or binding fails with a NullPointerException
      // naming the old ID.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's top-level view is of
      // any other type.
      return new ActivityEditRegisterBinding((LinearLayout) rootView, contentContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
