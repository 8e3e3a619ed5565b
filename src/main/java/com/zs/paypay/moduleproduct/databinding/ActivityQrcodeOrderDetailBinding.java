/*
 * Binds the activity_qrcode_order_detail layout to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up a FrameLayout, three IconTextRow rows and the title bar,
 * in that order, and passes them with the root to the private constructor. A missing view makes
 * bind throw, naming the first absent id, so every field is set once a binding exists.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityQrcodeOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id QRCodeOrderDetail, which matches the field name, so error messages show this
   * spelling.
   */
  @NonNull
  public final FrameLayout QRCodeOrderDetail;

  @NonNull
  public final IconTextRow selectClerk;

  @NonNull
  public final IconTextRow selectMerchant;

  @NonNull
  public final IconTextRow selectTime;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind calls it only after all five lookups returned views.
   */
  private ActivityQrcodeOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout QRCodeOrderDetail, @NonNull IconTextRow selectClerk,
      @NonNull IconTextRow selectMerchant, @NonNull IconTextRow selectTime,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.QRCodeOrderDetail = QRCodeOrderDetail;
    this.selectClerk = selectClerk;
    this.selectMerchant = selectMerchant;
    this.selectTime = selectTime;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root as the LinearLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params, because the inflater is told not to attach. addView
   * then attaches when asked, and it needs a non-null parent.
   */
  @NonNull
  public static ActivityQrcodeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A null lookup jumps to the code after this block with id set to the failing id. For example,
    // if selectMerchant is absent, id is R.id.selectMerchant and selectTime and titleBar are not
    // searched.
    missingId: {
      id = R.id.QRCodeOrderDetail;
      FrameLayout QRCodeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeOrderDetail == null) {
        break missingId;
      }

      id = R.id.selectClerk;
      IconTextRow selectClerk = ViewBindings.findChildViewById(rootView, id);
      if (selectClerk == null) {
        break missingId;
      }

      id = R.id.selectMerchant;
      IconTextRow selectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (selectMerchant == null) {
        break missingId;
      }

      id = R.id.selectTime;
      IconTextRow selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityQrcodeOrderDetailBinding((LinearLayout) rootView, QRCodeOrderDetail,
          selectClerk, selectMerchant, selectTime, titleBar);
    }
    // Turns the failing id into its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
