/*
 * Gives typed access to the views of the activity_qrcode_home layout. inflate builds the tree and
 * passes the root to bind. bind looks up ten child views in a fixed order and hands them, with the
 * root cast to LinearLayout, to the private constructor. bind can also be called directly on an
 * existing root. A missing view makes bind throw a NullPointerException naming the first absent id
 * in lookup order, so a returned binding has every field set.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityQrcodeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and resource id share the name QrCodeContainer, so an error message for it shows that
   * exact spelling.
   */
  @NonNull
  public final LinearLayout QrCodeContainer;

  @NonNull
  public final TextView activationCode;

  /**
   * Typed as EditText, unlike the other text children, so callers can read and edit its content
   * without casting.
   */
  @NonNull
  public final EditText activationCodeInput;

  @NonNull
  public final LinearLayout addQRCodeContainer;

  @NonNull
  public final TextView bindQrCode;

  /**
   * Typed as the module's FontTextView; a view with this id of another class would fail at the
   * assignment from findChildViewById.
   */
  @NonNull
  public final FontTextView bindQrCodeIcon;

  @NonNull
  public final TextView lookRule;

  @NonNull
  public final TextView qrcodeNum;

  @NonNull
  public final TextView save;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind calls it, after all ten lookups have succeeded.
   */
  private ActivityQrcodeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout QrCodeContainer, @NonNull TextView activationCode,
      @NonNull EditText activationCodeInput, @NonNull LinearLayout addQRCodeContainer,
      @NonNull TextView bindQrCode, @NonNull FontTextView bindQrCodeIcon,
      @NonNull TextView lookRule, @NonNull TextView qrcodeNum, @NonNull TextView save,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.QrCodeContainer = QrCodeContainer;
    this.activationCode = activationCode;
    this.activationCodeInput = activationCodeInput;
    this.addQRCodeContainer = addQRCodeContainer;
    this.bindQrCode = bindQrCode;
    this.bindQrCodeIcon = bindQrCodeIcon;
    this.lookRule = lookRule;
    this.qrcodeNum = qrcodeNum;
    this.save = save;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root as LinearLayout, the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
   * attachment.
   */
  @NonNull
  public static ActivityQrcodeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching is left to the addView call, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // A null result breaks out of this block before the return, with id still holding the id just
    // searched. For example, with bindQrCode absent, id is R.id.bindQrCode and lookRule,
    // qrcodeNum, save and titleBar are never searched.
    missingId: {
      id = R.id.QrCodeContainer;
      LinearLayout QrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (QrCodeContainer == null) {
        break missingId;
      }

      id = R.id.activationCode;
      TextView activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.activationCodeInput;
      EditText activationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeInput == null) {
        break missingId;
      }

      id = R.id.addQRCodeContainer;
      LinearLayout addQRCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (addQRCodeContainer == null) {
        break missingId;
      }

      id = R.id.bindQrCode;
      TextView bindQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bindQrCode == null) {
        break missingId;
      }

      id = R.id.bindQrCodeIcon;
      FontTextView bindQrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindQrCodeIcon == null) {
        break missingId;
      }

      id = R.id.lookRule;
      TextView lookRule = ViewBindings.findChildViewById(rootView, id);
      if (lookRule == null) {
        break missingId;
      }

      id = R.id.qrcodeNum;
      TextView qrcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeNum == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast happens only here, after the lookups, so a missing child is reported before a
      // wrong root type is.
      return new ActivityQrcodeHomeBinding((LinearLayout) rootView, QrCodeContainer, activationCode,
          activationCodeInput, addQRCodeContainer, bindQrCode, bindQrCodeIcon, lookRule, qrcodeNum,
          save, titleBar);
    }
    // The id is turned into its full resource name, giving a message such as "Missing required
    // view with ID: <package>:id/bindQrCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
