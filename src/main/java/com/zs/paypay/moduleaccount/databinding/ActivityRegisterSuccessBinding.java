/*
 * Binds the activity_register_success layout to four typed child views, three TextViews and a
 * TitleBar, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves all four IDs in order and either returns a complete binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; the layout root must be a LinearLayout or bind fails at the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind constructs instances, after every reference has been checked for null.
   */
  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complete, @NonNull TextView result, @NonNull TextView resultHint,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.complete = complete;
    this.result = result;
    this.resultHint = resultHint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the layout root, not the parent; the optional
    // addView below attaches that root.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // If the first three views exist but titleBar does not, id is R.id.titleBar at the break and
    // that name appears in the message.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.resultHint;
      TextView resultHint = ViewBindings.findChildViewById(rootView, id);
      if (resultHint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when complete, result, resultHint and titleBar were all found.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, complete, result,
          resultHint, titleBar);
    }
    // getResourceName resolves the numeric ID to its package:id/name text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
