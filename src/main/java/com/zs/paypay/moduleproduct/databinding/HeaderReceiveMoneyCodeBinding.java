/*
 * Holds the root and fourteen child views of a LinearLayout-rooted header: one ImageView, five
 * TextViews, three FontTextViews, two RelativeLayouts, two LinearLayouts and one plain View. bind
 * resolves the fourteen children by id in declaration order, each into its declared type, then
 * builds the holder. The first child not found aborts with a NullPointerException carrying its
 * resource name. Both inflate overloads end in bind, so a holder is either complete or never
 * created.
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

public final class HeaderReceiveMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView cion;

  @NonNull
  public final TextView cleanMoney;

  /**
   * cleanMoneyFont and cleanMoney are separate views with their own ids and types, FontTextView
   * and TextView, and bind checks each on its own; the same holds for saveCodeImage and
   * saveCodeImageFont.
   */
  @NonNull
  public final FontTextView cleanMoneyFont;

  @NonNull
  public final RelativeLayout container;

  /**
   * Here content_container is bound as a LinearLayout, whereas HeaderMerchantPaymentCodeBinding
   * binds the same id name as a RelativeLayout. Each holder casts only against its own layout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final RelativeLayout receiveRecordContainer;

  @NonNull
  public final TextView saveCodeImage;

  @NonNull
  public final FontTextView saveCodeImageFont;

  @NonNull
  public final View split;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useMulPay;

  @NonNull
  public final LinearLayout useMulPayContainer;

  private HeaderReceiveMoneyCodeBinding(@NonNull LinearLayout rootView, @NonNull FontTextView cion,
      @NonNull TextView cleanMoney, @NonNull FontTextView cleanMoneyFont,
      @NonNull RelativeLayout container, @NonNull LinearLayout contentContainer,
      @NonNull TextView payMoney, @NonNull ImageView qrcode,
      @NonNull RelativeLayout receiveRecordContainer, @NonNull TextView saveCodeImage,
      @NonNull FontTextView saveCodeImageFont, @NonNull View split, @NonNull TextView title,
      @NonNull TextView useMulPay, @NonNull LinearLayout useMulPayContainer) {
    this.rootView = rootView;
    this.cion = cion;
    this.cleanMoney = cleanMoney;
    this.cleanMoneyFont = cleanMoneyFont;
    this.container = container;
    this.contentContainer = contentContainer;
    this.payMoney = payMoney;
    this.qrcode = qrcode;
    this.receiveRecordContainer = receiveRecordContainer;
    this.saveCodeImage = saveCodeImage;
    this.saveCodeImageFont = saveCodeImageFont;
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
  public static HeaderReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; to size the root from a container, use the three-argument
    // overload with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_receive_money_code, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks to attach, so the root is added once, and parent must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReceiveMoneyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups follow, each setting id first, so a break always reports the view that was
    // just found absent.
    missingId: {
      id = R.id.cion;
      FontTextView cion = ViewBindings.findChildViewById(rootView, id);
      if (cion == null) {
        break missingId;
      }

      id = R.id.cleanMoney;
      TextView cleanMoney = ViewBindings.findChildViewById(rootView, id);
      if (cleanMoney == null) {
        break missingId;
      }

      id = R.id.cleanMoneyFont;
      FontTextView cleanMoneyFont = ViewBindings.findChildViewById(rootView, id);
      if (cleanMoneyFont == null) {
        break missingId;
      }

      // The generic lookup is narrowed to RelativeLayout at this assignment; a view of another
      // class under id container throws ClassCastException, not the missing-view exception.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.receiveRecordContainer;
      RelativeLayout receiveRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordContainer == null) {
        break missingId;
      }

      id = R.id.saveCodeImage;
      TextView saveCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (saveCodeImage == null) {
        break missingId;
      }

      id = R.id.saveCodeImageFont;
      FontTextView saveCodeImageFont = ViewBindings.findChildViewById(rootView, id);
      if (saveCodeImageFont == null) {
        break missingId;
      }

      // split is requested as View, so any widget with that id passes the check and only its
      // absence fails.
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

      // Fifteen arguments in constructor order; reaching here means every lookup above returned a
      // view.
      return new HeaderReceiveMoneyCodeBinding((LinearLayout) rootView, cion, cleanMoney,
          cleanMoneyFont, container, contentContainer, payMoney, qrcode, receiveRecordContainer,
          saveCodeImage, saveCodeImageFont, split, title, useMulPay, useMulPayContainer);
    }
    // Example: with all views present except use_mul_pay_container, the last check breaks, id
    // equals that id, and the message ends with its entry name use_mul_pay_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
