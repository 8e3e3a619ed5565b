/*
 * Binds the view_message_center_head layout, whose LinearLayout root holds one required child,
 * messageTypeContainer. With only one child to resolve, bind checks it directly instead of using a
 * labeled block. It throws a NullPointerException naming the id's resource when the child is
 * missing.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class ViewMessageCenterHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageTypeContainer;

  private ViewMessageCenterHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageTypeContainer) {
    this.rootView = rootView;
    this.messageTypeContainer = messageTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated LinearLayout itself, and bind always
    // receives the layout root; attaching is done separately.
    View root = inflater.inflate(R.layout.view_message_center_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageCenterHeadBinding bind(@NonNull View rootView) {
    int id = R.id.messageTypeContainer;
    LinearLayout messageTypeContainer = ViewBindings.findChildViewById(rootView, id);
    if (messageTypeContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout for this cast to pass.
    return new ViewMessageCenterHeadBinding((LinearLayout) rootView, messageTypeContainer);
  }
}
