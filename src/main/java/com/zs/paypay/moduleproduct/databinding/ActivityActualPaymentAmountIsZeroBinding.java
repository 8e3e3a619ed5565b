/*
 * Wraps the activity_actual_payment_amount_is_zero layout, whose root is a LinearLayout, in an
 * object that exposes five of its child views as non-null public fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and stops at the
 * first one that is absent, throwing with that view's resource name. Otherwise it hands every view
 * to the private constructor.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityActualPaymentAmountIsZeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final IconTextRow orderAccount;

  @NonNull
  public final IconTextRow orderMoney;

  @NonNull
  public final TextView result;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes out of bind, and bind has already checked each argument
   * against null.
   */
  private ActivityActualPaymentAmountIsZeroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complete, @NonNull IconTextRow orderAccount,
      @NonNull IconTextRow orderMoney, @NonNull TextView result, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.complete = complete;
    this.orderAccount = orderAccount;
    this.orderMoney = orderMoney;
    this.result = result;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActualPaymentAmountIsZeroBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActualPaymentAmountIsZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root; a non-null parent
    // still lends its layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_actual_payment_amount_is_zero, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActualPaymentAmountIsZeroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.orderAccount;
      IconTextRow orderAccount = ViewBindings.findChildViewById(rootView, id);
      if (orderAccount == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      IconTextRow orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityActualPaymentAmountIsZeroBinding((LinearLayout) rootView, complete,
          orderAccount, orderMoney, result, titleBar);
    }
    // Reached only by a break, so id holds the first missing view; if result is absent while the
    // three views before it were found, the message ends with the package:id/result name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
