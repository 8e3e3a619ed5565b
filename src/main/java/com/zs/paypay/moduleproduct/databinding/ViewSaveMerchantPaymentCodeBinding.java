/*
 * Binds a view with a LinearLayout root to typed references for seven child views, one
 * LinearLayout, two ImageViews and four text views, and exposes the root twice, through getRoot
 * and the saveImageContainer field. Both inflate paths end in bind, which looks up each required
 * child by ID in a fixed order and throws naming the first missing one.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class ViewSaveMerchantPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qrCodeContainer;

  @NonNull
  public final AppCompatTextView saveAccount;

  /**
   * Filled from the root by cast, not by lookup, so it is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout saveImageContainer;

  @NonNull
  public final TextView savePayMoney;

  @NonNull
  public final ImageView saveQrcode;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvBottomHint;

  private ViewSaveMerchantPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qrCodeContainer, @NonNull AppCompatTextView saveAccount,
      @NonNull LinearLayout saveImageContainer, @NonNull TextView savePayMoney,
      @NonNull ImageView saveQrcode, @NonNull ImageView titleImage, @NonNull TextView titleTxt,
      @NonNull TextView tvBottomHint) {
    this.rootView = rootView;
    this.qrCodeContainer = qrCodeContainer;
    this.saveAccount = saveAccount;
    this.saveImageContainer = saveImageContainer;
    this.savePayMoney = savePayMoney;
    this.saveQrcode = saveQrcode;
    this.titleImage = titleImage;
    this.titleTxt = titleTxt;
    this.tvBottomHint = tvBottomHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSaveMerchantPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveMerchantPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching happens on the
    // next lines; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_save_merchant_payment_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveMerchantPaymentCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.qrCodeContainer;
      LinearLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.saveAccount;
      AppCompatTextView saveAccount = ViewBindings.findChildViewById(rootView, id);
      if (saveAccount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after qrCodeContainer and
      // saveAccount were found; it sits between lookups and does not change id.
      LinearLayout saveImageContainer = (LinearLayout) rootView;

      id = R.id.savePayMoney;
      TextView savePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (savePayMoney == null) {
        break missingId;
      }

      id = R.id.saveQrcode;
      ImageView saveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcode == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      // Receives the root twice, as rootView and as saveImageContainer.
      return new ViewSaveMerchantPaymentCodeBinding((LinearLayout) rootView, qrCodeContainer,
          saveAccount, saveImageContainer, savePayMoney, saveQrcode, titleImage, titleTxt,
          tvBottomHint);
    }
    // Because the cast sets no id, the message always names a child ID; if only titleImage is
    // missing, the four earlier checks pass and titleImage is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
