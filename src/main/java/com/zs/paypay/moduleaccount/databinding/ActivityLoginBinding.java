/*
 * Binds the activity_login layout, whose root is a ScrollView, together with nine required
 * children to typed fields. inflate creates the tree and passes its root to bind, which looks up
 * each child by id, throws on the first absent one, and otherwise builds the binding. The root is
 * held twice: the private rootView_ backs getRoot, and the public rootView field refers to the
 * same ScrollView, so both names reach one object.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The trailing underscore keeps it apart from the public rootView field, which holds the same
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final ImageView appLauncher;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final LinearLayout keyboardPlace;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView register;

  /**
   * Set from the same object as rootView_, so anything done through either name applies to one
   * view.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView secondLogin;

  @NonNull
  public final TextView titleRightBtn;

  @NonNull
  public final TextView tvChangeLanguage;

  private ActivityLoginBinding(@NonNull ScrollView rootView_, @NonNull ImageView appLauncher,
      @NonNull TextView forgetPass, @NonNull LinearLayout keyboardPlace, @NonNull TextView login,
      @NonNull TextView protocol, @NonNull TextView register, @NonNull ScrollView rootView,
      @NonNull TextView secondLogin, @NonNull TextView titleRightBtn,
      @NonNull TextView tvChangeLanguage) {
    this.rootView_ = rootView_;
    this.appLauncher = appLauncher;
    this.forgetPass = forgetPass;
    this.keyboardPlace = keyboardPlace;
    this.login = login;
    this.protocol = protocol;
    this.register = register;
    this.rootView = rootView;
    this.secondLogin = secondLogin;
    this.titleRightBtn = titleRightBtn;
    this.tvChangeLanguage = tvChangeLanguage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout params to the inflater; attaching is left to the addView below, so
   * the binding always wraps the layout root rather than the parent. attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appLauncher;
      ImageView appLauncher = ViewBindings.findChildViewById(rootView, id);
      if (appLauncher == null) {
        break missingId;
      }

      id = R.id.forgetPass;
      TextView forgetPass = ViewBindings.findChildViewById(rootView, id);
      if (forgetPass == null) {
        break missingId;
      }

      id = R.id.keyboardPlace;
      LinearLayout keyboardPlace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlace == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, since it is the view being searched and
      // not one of its children. A root that is not a ScrollView throws ClassCastException here,
      // before secondLogin and the later children are checked.
      ScrollView rootView_ = (ScrollView) rootView;
      id = R.id.secondLogin;
      TextView secondLogin = ViewBindings.findChildViewById(rootView, id);
      if (secondLogin == null) {
        break missingId;
      }

      id = R.id.titleRightBtn;
      TextView titleRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      // rootView_ fills both the private root and the public rootView parameter, so the two fields
      // always match.
      return new ActivityLoginBinding(rootView_, appLauncher, forgetPass, keyboardPlace, login,
          protocol, register, rootView_, secondLogin, titleRightBtn, tvChangeLanguage);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
