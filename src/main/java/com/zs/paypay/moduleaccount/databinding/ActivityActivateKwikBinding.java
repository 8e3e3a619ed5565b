/*
 * Gives typed access to the fourteen views of the activity_activate_kwik layout, whose root is a
 * ConstraintLayout. These include the text fields, an EditText for the OTP entry, two images, two
 * LinearLayout containers and a TitleBar. Both inflate overloads route through bind, which checks
 * the ids one by one in a fixed order. The first absent view stops the scan and is reported in a
 * NullPointerException, and an instance is built only after every lookup has succeeded. Fields are
 * public and final, so callers reach the views directly without repeating lookups.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityActivateKwikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountContainer;

  /**
   * Declared only as View, so any view class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View driver;

  @NonNull
  public final LinearLayout etAccountContainer;

  /**
   * Held as an EditText, so the layout element with id etOTP must be an EditText or a subclass.
   * Otherwise the assignment from the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final EditText etOTP;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView kwikLogo;

  @NonNull
  public final ImageView nationalFlag;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleCode;

  private ActivityActivateKwikBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull LinearLayout accountContainer, @NonNull View driver,
      @NonNull LinearLayout etAccountContainer, @NonNull EditText etOTP,
      @NonNull TextView getPhoneCode, @NonNull TextView hint, @NonNull ImageView kwikLogo,
      @NonNull ImageView nationalFlag, @NonNull TextView register, @NonNull TextView title,
      @NonNull TextView titleAccount, @NonNull TitleBar titleBar, @NonNull TextView titleCode) {
    this.rootView = rootView;
    this.account = account;
    this.accountContainer = accountContainer;
    this.driver = driver;
    this.etAccountContainer = etAccountContainer;
    this.etOTP = etOTP;
    this.getPhoneCode = getPhoneCode;
    this.hint = hint;
    this.kwikLogo = kwikLogo;
    this.nationalFlag = nationalFlag;
    this.register = register;
    this.title = title;
    this.titleAccount = titleAccount;
    this.titleBar = titleBar;
    this.titleCode = titleCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateKwikBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller then decides where getRoot ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateKwikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root, not parent.
    // Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_activate_kwik, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateKwikBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on a break out of this block, the error path
    // knows exactly which view was absent.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.driver;
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.etAccountContainer;
      LinearLayout etAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etAccountContainer == null) {
        break missingId;
      }

      id = R.id.etOTP;
      EditText etOTP = ViewBindings.findChildViewById(rootView, id);
      if (etOTP == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.kwikLogo;
      ImageView kwikLogo = ViewBindings.findChildViewById(rootView, id);
      if (kwikLogo == null) {
        break missingId;
      }

      id = R.id.nationalFlag;
      ImageView nationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource id is title_account while the field is titleAccount. Renaming the id in the
      // layout XML changes this constant, not the field name.
      id = R.id.title_account;
      TextView titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The last check. Only if title_code is also found does control reach the constructor call.
      id = R.id.title_code;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      // The cast runs after all fourteen lookups succeed. A root view that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new ActivityActivateKwikBinding((ConstraintLayout) rootView, account, accountContainer,
          driver, etAccountContainer, etOTP, getPhoneCode, hint, kwikLogo, nationalFlag, register,
          title, titleAccount, titleBar, titleCode);
    }
    // Reached only through a break. If account and accountContainer exist but driver does not, id
    // is R.id.driver and the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
