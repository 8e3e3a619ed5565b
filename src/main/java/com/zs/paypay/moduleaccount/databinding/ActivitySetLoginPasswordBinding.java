/*
 * Binds the login-password layout: three EditText inputs, three FontTextView views, four
 * TextViews, a LinearLayout container and a title bar. The inflate overloads create the layout and
 * pass its root to bind. bind checks all twelve children before constructing the holder, so no
 * field of a returned holder is null. Callers reach each widget through these final fields and the
 * root through getRoot.
 */
package com.zs.paypay.moduleaccount.databinding;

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

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivitySetLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPassword;

  @NonNull
  public final FontTextView firstPasswordShow;

  /**
   * oldPasswordContainer is a LinearLayout child, separate from the LinearLayout root.
   * oldPasswordInput and oldPasswordShow are looked up from the root on their own, not through
   * this container.
   */
  @NonNull
  public final LinearLayout oldPasswordContainer;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final FontTextView oldPasswordShow;

  @NonNull
  public final EditText passwordConfirmInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final FontTextView secondPasswordShow;

  @NonNull
  public final TextView setOldPasswordTitle;

  @NonNull
  public final TextView setPasswordFirstTitle;

  @NonNull
  public final TextView setPasswordSecondTitle;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPassword, @NonNull FontTextView firstPasswordShow,
      @NonNull LinearLayout oldPasswordContainer, @NonNull EditText oldPasswordInput,
      @NonNull FontTextView oldPasswordShow, @NonNull EditText passwordConfirmInput,
      @NonNull EditText passwordInput, @NonNull FontTextView secondPasswordShow,
      @NonNull TextView setOldPasswordTitle, @NonNull TextView setPasswordFirstTitle,
      @NonNull TextView setPasswordSecondTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.firstPasswordShow = firstPasswordShow;
    this.oldPasswordContainer = oldPasswordContainer;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordShow = oldPasswordShow;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.secondPasswordShow = secondPasswordShow;
    this.setOldPasswordTitle = setOldPasswordTitle;
    this.setPasswordFirstTitle = setPasswordFirstTitle;
    this.setPasswordSecondTitle = setPasswordSecondTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters during inflation. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order written here, which decides what is reported when several views are
    // missing. If both passwordInput and titleBar are absent, the break happens at passwordInput
    // and that is the ID named.
    missingId: {
      id = R.id.confirmPassword;
      TextView confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.firstPasswordShow;
      FontTextView firstPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordShow == null) {
        break missingId;
      }

      id = R.id.oldPasswordContainer;
      LinearLayout oldPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordContainer == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of a different class under this ID fails with ClassCastException here, not at the
      // null check.
      EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordShow;
      FontTextView oldPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordShow == null) {
        break missingId;
      }

      id = R.id.passwordConfirmInput;
      EditText passwordConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.secondPasswordShow;
      FontTextView secondPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordShow == null) {
        break missingId;
      }

      id = R.id.setOldPasswordTitle;
      TextView setOldPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (setOldPasswordTitle == null) {
        break missingId;
      }

      id = R.id.setPasswordFirstTitle;
      TextView setPasswordFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordFirstTitle == null) {
        break missingId;
      }

      id = R.id.setPasswordSecondTitle;
      TextView setPasswordSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordSecondTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast requires a LinearLayout.
      return new ActivitySetLoginPasswordBinding((LinearLayout) rootView, confirmPassword,
          firstPasswordShow, oldPasswordContainer, oldPasswordInput, oldPasswordShow,
          passwordConfirmInput, passwordInput, secondPasswordShow, setOldPasswordTitle,
          setPasswordFirstTitle, setPasswordSecondTitle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced, so code that handles
    // missing-view failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
