/*
 * Gives typed access to the activity_pay_for_third layout: a LinearLayout root with five text
 * views and a TitleBar under it. Both inflate methods funnel into bind. bind finds each of the six
 * children by id, in field order, and throws naming the first one not found. An instance therefore
 * exists only when every view is present.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityPayForThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView moneyAmount;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTitle;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private ActivityPayForThirdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantName, @NonNull TextView moneyAmount, @NonNull TextView orderId,
      @NonNull TextView orderIdTitle, @NonNull TextView pay, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.merchantName = merchantName;
    this.moneyAmount = moneyAmount;
    this.orderId = orderId;
    this.orderIdTitle = orderIdTitle;
    this.pay = pay;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even if asked; addView below does it, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.activity_pay_for_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a missing orderIdTitle, for example, breaks with id equal to
    // R.id.orderIdTitle after three successful lookups.
    missingId: {
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.moneyAmount;
      TextView moneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAmount == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderIdTitle;
      TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTitle == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPayForThirdBinding((LinearLayout) rootView, merchantName, moneyAmount,
          orderId, orderIdTitle, pay, titleBar);
    }
    // Converts the saved int id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
