/*
 * Inflates the row_bill layout and binds its five TextViews beneath a LinearLayout root, so a list
 * row can reach them as fields instead of searching by id. The inflate overloads create the view
 * and hand it to bind, while a caller that already has an inflated row, such as a recycled one,
 * can call bind directly. bind checks each id in turn, creates the binding only when all five are
 * present, and otherwise throws an exception that names the first missing id.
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

import com.zs.paypay.moduleproduct.R;

public final class RowBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billMoney;

  @NonNull
  public final TextView billResult;

  @NonNull
  public final TextView billType;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView time;

  private RowBillBinding(@NonNull LinearLayout rootView, @NonNull TextView billMoney,
      @NonNull TextView billResult, @NonNull TextView billType, @NonNull TextView productName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.billMoney = billMoney;
    this.billResult = billResult;
    this.billType = billType;
    this.productName = productName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always left to the explicit addView below; passing the parent here only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.row_bill, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that misses jumps to the end of this block with id still set to that lookup's
    // id, so one throw statement covers all five checks.
    missingId: {
      id = R.id.billMoney;
      TextView billMoney = ViewBindings.findChildViewById(rootView, id);
      if (billMoney == null) {
        break missingId;
      }

      id = R.id.billResult;
      TextView billResult = ViewBindings.findChildViewById(rootView, id);
      if (billResult == null) {
        break missingId;
      }

      id = R.id.billType;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // time is checked last, so it is named in the message only when the four earlier views were
      // all found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new RowBillBinding((LinearLayout) rootView, billMoney, billResult, billType,
          productName, time);
    }
    // Converts the numeric id into its resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
