/*
 * Binds the activity_order_action layout, rooted in a ConstraintLayout, to five TextViews and a
 * TitleBar. inflate builds the tree and passes its root to bind, which checks the six ids in a
 * fixed order. bind hands the views to the private constructor only when all six exist. The first
 * missing id stops the search and is reported by name in a NullPointerException, so a layout
 * lacking both orderName and result reports orderName.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityOrderActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView orderDes;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView result;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the references as given; because the fields are final, the binding always points at the
   * same views.
   */
  private ActivityOrderActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complete, @NonNull TextView orderDes, @NonNull TextView orderName,
      @NonNull TextView payAmount, @NonNull TextView result, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.complete = complete;
    this.orderDes = orderDes;
    this.orderName = orderName;
    this.payAmount = payAmount;
    this.result = result;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent, and bind can then cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_order_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderActionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the exception message.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.orderDes;
      TextView orderDes = ViewBindings.findChildViewById(rootView, id);
      if (orderDes == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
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

      return new ActivityOrderActionBinding((ConstraintLayout) rootView, complete, orderDes,
          orderName, payAmount, result, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
