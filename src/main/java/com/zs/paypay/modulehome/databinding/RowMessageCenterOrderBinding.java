/*
 * Inflates a message-list row whose LinearLayout root contains four TextViews, and exposes them as
 * public fields. bind looks the views up in field order and stops at the first missing one. It
 * either returns a fully filled object or throws a NullPointerException that names that resource.
 * Callers reach the row through getRoot and fill the text fields.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowMessageCenterOrderBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderObject;

  @NonNull
  public final TextView orderTime;

  private RowMessageCenterOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageType, @NonNull TextView orderMoney, @NonNull TextView orderObject,
      @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.messageType = messageType;
    this.orderMoney = orderMoney;
    this.orderObject = orderObject;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageCenterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageCenterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent lets the inflater build layout params for the root, and attaching is done
    // separately by addView. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_message_center_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageCenterOrderBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups run as messageType, orderMoney, orderObject, then orderTime. If the first two are
    // found but orderObject is missing, id is R.id.orderObject at the break and the message is
    // built from that resource name.
    missingId: {
      // Resource reference verification tag: messageType
      id = R.id.messageType;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }
      // Resource reference verification tag: orderMoney
      id = R.id.orderMoney;
      TextView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }
      // Resource reference verification tag: orderObject
      id = R.id.orderObject;
      TextView orderObject = ViewBindings.findChildViewById(rootView, id);
      if (orderObject == null) {
        break missingId;
      }
      // Resource reference verification tag: orderTime
      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // A ClassCastException results here if rootView is not a LinearLayout.
      return new RowMessageCenterOrderBinding((LinearLayout) rootView, messageType, orderMoney,
          orderObject, orderTime);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
