/*
 * Gives typed, non-null access to ten views inside the layout_register layout, whose root must be
 * a FrameLayout. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated view straight to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all ten are present; otherwise it throws, naming the first id it failed to
 * find. getRoot then returns the root view so the caller can show it.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps pointing at the same view objects.
 */
public final class LayoutRegisterBinding implements ViewBinding {
  /**
   * The inflated layout's root, which is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final EditText emilCodeInput;

  @NonNull
  public final EditText emilInput;

  @NonNull
  public final TextView getEmilCode;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView internationalCrownCode;

  @NonNull
  public final ImageView nationalFlag;

  @NonNull
  public final AppCompatEditText phoneCodeInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout phoneLoginContainer;

  private LayoutRegisterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emailContainer,
      @NonNull EditText emilCodeInput, @NonNull EditText emilInput, @NonNull TextView getEmilCode,
      @NonNull TextView getPhoneCode, @NonNull TextView internationalCrownCode,
      @NonNull ImageView nationalFlag, @NonNull AppCompatEditText phoneCodeInput,
      @NonNull EditText phoneInput, @NonNull LinearLayout phoneLoginContainer) {
    this.rootView = rootView;
    this.emailContainer = emailContainer;
    this.emilCodeInput = emilCodeInput;
    this.emilInput = emilInput;
    this.getEmilCode = getEmilCode;
    this.getPhoneCode = getPhoneCode;
    this.internationalCrownCode = internationalCrownCode;
    this.nationalFlag = nationalFlag;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneInput = phoneInput;
    this.phoneLoginContainer = phoneLoginContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the XML root are not applied, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. attachToRoot is always
    // false, and attaching is done by hand below, so the result here is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the first missing view in
    // lookup order. For example, if emailContainer is found but emilCodeInput is not, the message
    // names emilCodeInput and no later lookup runs.
    missingId: {
      id = R.id.emailContainer;
      // findChildViewById searches below the root at any depth but never matches the root itself.
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emilCodeInput;
      EditText emilCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (emilCodeInput == null) {
        break missingId;
      }

      id = R.id.emilInput;
      EditText emilInput = ViewBindings.findChildViewById(rootView, id);
      if (emilInput == null) {
        break missingId;
      }

      id = R.id.getEmilCode;
      TextView getEmilCode = ViewBindings.findChildViewById(rootView, id);
      if (getEmilCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.internationalCrownCode;
      TextView internationalCrownCode = ViewBindings.findChildViewById(rootView, id);
      if (internationalCrownCode == null) {
        break missingId;
      }

      id = R.id.nationalFlag;
      ImageView nationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
        break missingId;
      }

      id = R.id.phoneCodeInput;
      AppCompatEditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLoginContainer;
      LinearLayout phoneLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginContainer == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a FrameLayout therefore
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutRegisterBinding((FrameLayout) rootView, emailContainer, emilCodeInput,
          emilInput, getEmilCode, getPhoneCode, internationalCrownCode, nationalFlag,
          phoneCodeInput, phoneInput, phoneLoginContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
