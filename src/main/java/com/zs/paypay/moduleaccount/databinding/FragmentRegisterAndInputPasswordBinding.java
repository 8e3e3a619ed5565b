/*
 * Binds the views of the fragment_register_and_input_password layout to typed fields, using the
 * same sequence as the other bindings. inflate builds the tree, and bind checks each required
 * child and then builds the holder. The root must be a LinearLayout. The lookups run in
 * alphabetical order of the id names, so an incomplete layout is reported by the first absent id
 * in that order. No instance exists unless all lookups succeed, so no field is ever null on a
 * constructed binding.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;

/**
 * An immutable holder: every view reference is final and fixed when bind creates the instance, so
 * it always points into the tree that bind was given.
 */
public final class FragmentRegisterAndInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmPasswordContainer;

  @NonNull
  public final FontTextView firstPasswordShow;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView internationalCrownCode;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout loginPassTitle;

  @NonNull
  public final ImageView nationalFlag;

  /**
   * passwordConfirmInput and passwordInput are declared as plain EditText, while phoneCodeInput is
   * an AppCompatEditText. The declared type decides which methods callers get without a cast, and
   * it must match what the layout declares for that id.
   */
  @NonNull
  public final EditText passwordConfirmInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RelativeLayout phoneCodeContainer;

  @NonNull
  public final AppCompatEditText phoneCodeInput;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView register;

  @NonNull
  public final FontTextView secondPasswordShow;

  @NonNull
  public final TextView setPasswordFirstTitle;

  @NonNull
  public final TextView setPasswordSecondTitle;

  @NonNull
  public final TextView titleCode;

  /**
   * The fields titleCode, titleHint and titlePhone come from the underscore ids title_code,
   * title_hint and title_phone. The field names are camel-case forms of those ids, so a search for
   * the field name will not find the id in the layout.
   */
  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView titlePhone;

  private FragmentRegisterAndInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmPasswordContainer, @NonNull FontTextView firstPasswordShow,
      @NonNull TextView getPhoneCode, @NonNull TextView hint,
      @NonNull TextView internationalCrownCode, @NonNull ImageView ivStep,
      @NonNull LinearLayout loginPassTitle, @NonNull ImageView nationalFlag,
      @NonNull EditText passwordConfirmInput, @NonNull EditText passwordInput,
      @NonNull RelativeLayout phoneCodeContainer, @NonNull AppCompatEditText phoneCodeInput,
      @NonNull LinearLayout phoneContainer, @NonNull EditText phoneInput, @NonNull TextView protocol,
      @NonNull TextView register, @NonNull FontTextView secondPasswordShow,
      @NonNull TextView setPasswordFirstTitle, @NonNull TextView setPasswordSecondTitle,
      @NonNull TextView titleCode, @NonNull TextView titleHint, @NonNull TextView titlePhone) {
    this.rootView = rootView;
    this.confirmPasswordContainer = confirmPasswordContainer;
    this.firstPasswordShow = firstPasswordShow;
    this.getPhoneCode = getPhoneCode;
    this.hint = hint;
    this.internationalCrownCode = internationalCrownCode;
    this.ivStep = ivStep;
    this.loginPassTitle = loginPassTitle;
    this.nationalFlag = nationalFlag;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordInput = passwordInput;
    this.phoneCodeContainer = phoneCodeContainer;
    this.phoneCodeInput = phoneCodeInput;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.protocol = protocol;
    this.register = register;
    this.secondPasswordShow = secondPasswordShow;
    this.setPasswordFirstTitle = setPasswordFirstTitle;
    this.setPasswordSecondTitle = setPasswordSecondTitle;
    this.titleCode = titleCode;
    this.titleHint = titleHint;
    this.titlePhone = titlePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAndInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAndInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than the parent. The
    // parent, if given, is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_register_and_input_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case requires a non-null parent for
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself. The final step casts rootView to
   * LinearLayout, so a root of another type fails with ClassCastException after all the lookups
   * have passed.
   */
  @NonNull
  public static FragmentRegisterAndInputPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, and a null result leaves the block with that id still
    // held. Only the first absent view is named, even if several are missing.
    missingId: {
      id = R.id.confirmPasswordContainer;
      LinearLayout confirmPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordContainer == null) {
        break missingId;
      }

      id = R.id.firstPasswordShow;
      FontTextView firstPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (firstPasswordShow == null) {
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

      id = R.id.internationalCrownCode;
      TextView internationalCrownCode = ViewBindings.findChildViewById(rootView, id);
      if (internationalCrownCode == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.loginPassTitle;
      LinearLayout loginPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPassTitle == null) {
        break missingId;
      }

      id = R.id.nationalFlag;
      ImageView nationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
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

      id = R.id.phoneCodeContainer;
      RelativeLayout phoneCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeContainer == null) {
        break missingId;
      }

      id = R.id.phoneCodeInput;
      // findChildViewById is generic, so the cast to AppCompatEditText happens at this assignment.
      // A view of an incompatible class under this id would throw ClassCastException here rather
      // than be reported as missing.
      AppCompatEditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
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

      id = R.id.secondPasswordShow;
      FontTextView secondPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordShow == null) {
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

      // The lookup uses the underscore id title_code, while the local and the field use the
      // camel-case name titleCode.
      id = R.id.title_code;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.title_hint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new FragmentRegisterAndInputPasswordBinding((LinearLayout) rootView,
          confirmPasswordContainer, firstPasswordShow, getPhoneCode, hint, internationalCrownCode,
          ivStep, loginPassTitle, nationalFlag, passwordConfirmInput, passwordInput,
          phoneCodeContainer, phoneCodeInput, phoneContainer, phoneInput, protocol, register,
          secondPasswordShow, setPasswordFirstTitle, setPasswordSecondTitle, titleCode, titleHint,
          titlePhone);
    }
    // Maps the held id to its full resource name. For example, if phoneInput is the first absent
    // view, the message ends with that id in package:id/phoneInput form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
