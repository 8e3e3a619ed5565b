/*
 * Binds the activity_input_business_order_remark layout to a ConstraintLayout root and three
 * required children: a TextView, an EditText and a TitleBar. The inflate overloads inflate the
 * layout and call bind, which finds each child by id and builds the binding only if all three
 * exist; otherwise it throws naming the first missing id.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityInputBusinessOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TitleBar titleBar;

  private ActivityInputBusinessOrderRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complete, @NonNull EditText remarkInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.complete = complete;
    this.remarkInput = remarkInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBusinessOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBusinessOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching happens below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.activity_input_business_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBusinessOrderRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order complete, remarkInput, titleBar, so when several ids are missing
    // only the first of these is reported.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.remarkInput;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout or this
      // cast throws.
      return new ActivityInputBusinessOrderRemarkBinding((ConstraintLayout) rootView, complete,
          remarkInput, titleBar);
    }
    // Turns the failing numeric id back into its resource name, for example a missing titleBar
    // gives a name ending in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
