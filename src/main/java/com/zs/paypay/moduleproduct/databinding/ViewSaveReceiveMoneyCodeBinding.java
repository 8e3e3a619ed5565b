/*
 * Binds the views of the save-receive-money-code layout to typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and builds the
 * binding only when all of them are found; otherwise it throws a NullPointerException naming the
 * first missing ID. The root is itself a LinearLayout and serves as both rootView and
 * saveImageContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class ViewSaveReceiveMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qrCodeContainer;

  @NonNull
  public final TextView saveAccount;

  /**
   * The same LinearLayout as rootView, because bind passes the root for both.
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

  private ViewSaveReceiveMoneyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qrCodeContainer, @NonNull TextView saveAccount,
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
  public static ViewSaveReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSaveReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does. A true attachToParent therefore
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_save_receive_money_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSaveReceiveMoneyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a view is null, the break leaves id
    // holding that view's ID for the message below.
    missingId: {
      id = R.id.qrCodeContainer;
      LinearLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.saveAccount;
      TextView saveAccount = ViewBindings.findChildViewById(rootView, id);
      if (saveAccount == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this container. The cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      return new ViewSaveReceiveMoneyCodeBinding((LinearLayout) rootView, qrCodeContainer,
          saveAccount, saveImageContainer, savePayMoney, saveQrcode, titleImage, titleTxt,
          tvBottomHint);
    }
    // Reached only through a break. Turns the ID into its resource name; for example, a missing
    // saveQrcode gives a name ending in id/saveQrcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
