/*
 * Binds the activity_register layout to five typed child views, four TextViews and a TitleBar,
 * under a LinearLayout root. inflate produces the tree and passes it to bind. bind checks each ID
 * in a fixed order and constructs the binding only when all are present; the first absent one is
 * reported in a NullPointerException by resource name.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the inflated layout root cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notReceiveCodeHint;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private: the only path to an instance is bind, which guarantees no argument is null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notReceiveCodeHint, @NonNull TextView protocol, @NonNull TextView register,
      @NonNull TextView registerTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.notReceiveCodeHint = notReceiveCodeHint;
    this.protocol = protocol;
    this.register = register;
    this.registerTitle = registerTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if requested, is
    // done separately below so bind always gets the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups go notReceiveCodeHint, protocol, register, registerTitle, titleBar; if both protocol
    // and titleBar are missing, only protocol is reported, because the first break ends the block.
    missingId: {
      id = R.id.notReceiveCodeHint;
      TextView notReceiveCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveCodeHint == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup succeeds.
      return new ActivityRegisterBinding((LinearLayout) rootView, notReceiveCodeHint, protocol,
          register, registerTitle, titleBar);
    }
    // Turns the ID still held in id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
