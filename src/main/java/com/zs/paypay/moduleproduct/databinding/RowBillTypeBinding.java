/*
 * Inflates the row_bill_type layout and binds its one child, a LabelTextLayout, beneath a
 * RelativeLayout root. The inflate overloads create the view and pass it to bind, which checks for
 * that child and builds the binding only when it is found, so billType is never null on an
 * instance. A missing child makes bind throw with the resource name.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.qrcode.view.LabelTextLayout;

public final class RowBillTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelTextLayout billType;

  private RowBillTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelTextLayout billType) {
    this.rootView = rootView;
    this.billType = billType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.row_bill_type, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billType;
      // The view with this id must be a LabelTextLayout, or the cast in this assignment throws
      // ClassCastException.
      LabelTextLayout billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowBillTypeBinding((RelativeLayout) rootView, billType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
