/*
 * Gives typed access to the views of the activity_check_login_password layout: a confirm TextView,
 * a password EditText, a FontTextView, a title TextView, a TitleBar and the LinearLayout root.
 * Instances come from bind, either directly or through the two inflate overloads, which both end
 * there. bind requires all five child ids. The first one it cannot find ends the lookup with a
 * NullPointerException naming that id.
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

public final class ActivityCheckLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Must be an EditText or subclass in the layout, since bind assigns the lookup result to this
   * type.
   */
  @NonNull
  public final EditText passwordInput;

  /**
   * A FontTextView rather than a plain TextView, so the layout element with id passwordShow must
   * be of that class.
   */
  @NonNull
  public final FontTextView passwordShow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCheckLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditText passwordInput,
      @NonNull FontTextView passwordShow, @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.passwordInput = passwordInput;
    this.passwordShow = passwordShow;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the
    // layout root itself for bind.
    View root = inflater.inflate(R.layout.activity_check_login_password, parent, false);
    // A true attachToParent with a null parent fails here, so attaching callers must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLoginPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order shown. The first null one breaks out to the error path, so only
    // that id is reported.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordShow;
      FontTextView passwordShow = ViewBindings.findChildViewById(rootView, id);
      if (passwordShow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityCheckLoginPasswordBinding((LinearLayout) rootView, confirm, passwordInput,
          passwordShow, title, titleBar);
    }
    // If confirm and passwordInput are present but passwordShow is not, id is R.id.passwordShow
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
