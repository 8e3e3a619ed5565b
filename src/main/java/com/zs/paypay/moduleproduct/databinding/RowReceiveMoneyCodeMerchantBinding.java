/*
 * Binds a row layout with a LinearLayout root to typed references for its merchantName and title
 * text views. The inflate methods delegate to bind, which looks up merchantName first and then
 * title and throws naming the first ID it cannot find, so both fields are non-null in any
 * instance.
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

public final class RowReceiveMoneyCodeMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView title;

  private RowReceiveMoneyCodeMerchantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantName, @NonNull TextView title) {
    this.rootView = rootView;
    this.merchantName = merchantName;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceiveMoneyCodeMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceiveMoneyCodeMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added by hand
    // below when requested.
    View root = inflater.inflate(R.layout.row_receive_money_code_merchant, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceiveMoneyCodeMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; reached only after both
      // lookups succeed.
      return new RowReceiveMoneyCodeMerchantBinding((LinearLayout) rootView, merchantName, title);
    }
    // If both children are missing, the message names merchantName because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
