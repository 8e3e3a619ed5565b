/*
 * Binds the views of the layout_login layout, whose root is a FrameLayout, following the same
 * sequence as the other bindings. inflate builds the tree and passes it to bind, which checks each
 * required child in alphabetical order of the id names before building the immutable holder. One
 * field, scrollLayout, is the root itself rather than a child. It is taken directly from the root
 * view instead of being looked up, so it and getRoot return the same object.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;

/**
 * Holds final references only, all set by bind through the private constructor, so a binding never
 * outlives or changes its view tree.
 */
public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final FontTextView closeAccount;

  @NonNull
  public final FontTextView closePhone;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final LinearLayout codeLoginContainer;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView internationalCrownCode;

  @NonNull
  public final EditText passwordAccountInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final LinearLayout passwordLoginContainer;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout scrollLayout;

  @NonNull
  public final TextView showPass;

  /**
   * Only bind calls this, and only after every looked-up view is confirmed non-null.
   */
  private LayoutLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText accountInput,
      @NonNull FontTextView closeAccount, @NonNull FontTextView closePhone,
      @NonNull AppCompatEditText codeInput, @NonNull LinearLayout codeLoginContainer,
      @NonNull TextView getCode, @NonNull TextView internationalCrownCode,
      @NonNull EditText passwordAccountInput, @NonNull AppCompatEditText passwordInput,
      @NonNull LinearLayout passwordLoginContainer, @NonNull FrameLayout scrollLayout,
      @NonNull TextView showPass) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.closeAccount = closeAccount;
    this.closePhone = closePhone;
    this.codeInput = codeInput;
    this.codeLoginContainer = codeLoginContainer;
    this.getCode = getCode;
    this.internationalCrownCode = internationalCrownCode;
    this.passwordAccountInput = passwordAccountInput;
    this.passwordInput = passwordInput;
    this.passwordLoginContainer = passwordLoginContainer;
    this.scrollLayout = scrollLayout;
    this.showPass = showPass;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the FrameLayout root rather than the
    // parent. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only among the children of rootView. rootView must be a FrameLayout, because both
   * scrollLayout and the root are cast from it.
   */
  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id first, and a null lookup breaks out with that id still held. The
    // first absent view in alphabetical order is the one reported.
    missingId: {
      id = R.id.accountInput;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.closeAccount;
      FontTextView closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.closePhone;
      FontTextView closePhone = ViewBindings.findChildViewById(rootView, id);
      if (closePhone == null) {
        break missingId;
      }

      id = R.id.codeInput;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.codeLoginContainer;
      LinearLayout codeLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginContainer == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.internationalCrownCode;
      TextView internationalCrownCode = ViewBindings.findChildViewById(rootView, id);
      if (internationalCrownCode == null) {
        break missingId;
      }

      id = R.id.passwordAccountInput;
      EditText passwordAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordAccountInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordLoginContainer;
      LinearLayout passwordLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginContainer == null) {
        break missingId;
      }

      // No lookup happens here, because findChildViewById searches only below the root and would
      // never match the root's own id. A root of another class throws ClassCastException at this
      // cast, before showPass is checked.
      FrameLayout scrollLayout = (FrameLayout) rootView;

      id = R.id.showPass;
      TextView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      // Reached only when every child lookup succeeded. The root is passed twice, once as rootView
      // and once as scrollLayout.
      return new LayoutLoginBinding((FrameLayout) rootView, accountInput, closeAccount, closePhone,
          codeInput, codeLoginContainer, getCode, internationalCrownCode, passwordAccountInput,
          passwordInput, passwordLoginContainer, scrollLayout, showPass);
    }
    // Converts the held id to its resource name for the message. For example, if getCode is the
    // first absent view, the message ends with that id in package:id/getCode form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
