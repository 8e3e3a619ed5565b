/*
 * Holds the views of a LinearLayout-rooted header: a FontTextView, five TextViews, an ImageView,
 * two RelativeLayouts, a plain View and an inner LinearLayout. bind looks up all eleven children
 * by id in declaration order and returns the holder only if every one is found. Otherwise it
 * throws a NullPointerException naming the first absent id. Both inflate overloads end in bind, so
 * a holder never has a null field.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleproduct.R;

public final class HeaderMerchantPaymentCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's FontTextView, so the view under id cion must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView cion;

  /**
   * The field name is the camel-case form of the id content_container, and bind looks it up by the
   * underscore id.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView qrcodeNum;

  @NonNull
  public final RelativeLayout receiveRecordContainer;

  @NonNull
  public final TextView saveQrcodeImage;

  @NonNull
  public final View split;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useMulPay;

  @NonNull
  public final LinearLayout useMulPayContainer;

  private HeaderMerchantPaymentCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView cion, @NonNull RelativeLayout contentContainer,
      @NonNull TextView payMoney, @NonNull ImageView qrcode, @NonNull TextView qrcodeNum,
      @NonNull RelativeLayout receiveRecordContainer, @NonNull TextView saveQrcodeImage,
      @NonNull View split, @NonNull TextView title, @NonNull TextView useMulPay,
      @NonNull LinearLayout useMulPayContainer) {
    this.rootView = rootView;
    this.cion = cion;
    this.contentContainer = contentContainer;
    this.payMoney = payMoney;
    this.qrcode = qrcode;
    this.qrcodeNum = qrcodeNum;
    this.receiveRecordContainer = receiveRecordContainer;
    this.saveQrcodeImage = saveQrcodeImage;
    this.split = split;
    this.title = title;
    this.useMulPay = useMulPay;
    this.useMulPayContainer = useMulPayContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMerchantPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMerchantPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the returned
    // root is the header itself whether or not it was attached.
    View root = inflater.inflate(R.layout.header_merchant_payment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMerchantPaymentCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path, with id holding the last id tried.
    missingId: {
      id = R.id.cion;
      FontTextView cion = ViewBindings.findChildViewById(rootView, id);
      if (cion == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcodeNum;
      TextView qrcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeNum == null) {
        break missingId;
      }

      id = R.id.receiveRecordContainer;
      RelativeLayout receiveRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordContainer == null) {
        break missingId;
      }

      id = R.id.saveQrcodeImage;
      TextView saveQrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (saveQrcodeImage == null) {
        break missingId;
      }

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Ids with underscores, such as use_mul_pay, map to the camel-case fields useMulPay and
      // useMulPayContainer.
      id = R.id.use_mul_pay;
      TextView useMulPay = ViewBindings.findChildViewById(rootView, id);
      if (useMulPay == null) {
        break missingId;
      }

      id = R.id.use_mul_pay_container;
      LinearLayout useMulPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (useMulPayContainer == null) {
        break missingId;
      }

      return new HeaderMerchantPaymentCodeBinding((LinearLayout) rootView, cion, contentContainer,
          payMoney, qrcode, qrcodeNum, receiveRecordContainer, saveQrcodeImage, split, title,
          useMulPay, useMulPayContainer);
    }
    // Example: if qrcode is found but qrcodeNum is not, id is qrcodeNum's id here and the message
    // names that entry, while later views such as title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
