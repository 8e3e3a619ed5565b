/*
 * Binds the activity_merchat_payment_code layout, a FrameLayout root holding a
 * SaveMerchantPaymentCodeView and a TitleBar, to typed fields. inflate builds the tree and passes
 * its root to bind, which looks up saveMerchantPaymentCodeView first and titleBar second. The
 * first absent view ends the search with a NullPointerException naming its id, and only a full
 * match reaches the private constructor.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.view.SaveMerchantPaymentCodeView;

public final class ActivityMerchatPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SaveMerchantPaymentCodeView saveMerchantPaymentCodeView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMerchatPaymentCodeBinding(@NonNull FrameLayout rootView,
      @NonNull SaveMerchantPaymentCodeView saveMerchantPaymentCodeView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.saveMerchantPaymentCodeView = saveMerchantPaymentCodeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchatPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchatPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's FrameLayout root rather than
    // parent, which keeps bind's cast valid; adding to parent happens separately below.
    View root = inflater.inflate(R.layout.activity_merchat_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchatPaymentCodeBinding bind(@NonNull View rootView) {
    int id;
    // If only titleBar is missing, id has already moved on to R.id.titleBar when the break fires,
    // so the message names titleBar rather than the payment-code view.
    missingId: {
      id = R.id.saveMerchantPaymentCodeView;
      SaveMerchantPaymentCodeView saveMerchantPaymentCodeView =
          ViewBindings.findChildViewById(rootView, id);
      if (saveMerchantPaymentCodeView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMerchatPaymentCodeBinding((FrameLayout) rootView,
          saveMerchantPaymentCodeView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
