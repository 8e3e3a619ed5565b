/*
 * Binds the activity_new_register_main layout, a LinearLayout root holding a FrameLayout, a
 * TextView and an ImageView, to typed fields. inflate builds the tree and passes its root to bind.
 * bind checks the three children in order, throws on the first absent one, and otherwise returns
 * the binding.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;

public final class ActivityNewRegisterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivStep;

  /**
   * main is the root itself, not a child, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityNewRegisterMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView hint, @NonNull ImageView ivStep,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.container = container;
    this.hint = hint;
    this.ivStep = ivStep;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attaching happens below, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNewRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      // main is not looked up because it names the root; casting rootView gives it directly and
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // The root is cast again for the private field, so both references point to one object.
      return new ActivityNewRegisterMainBinding((LinearLayout) rootView, container, hint, ivStep,
          main);
    }
    // Reports the first missing child by resource name, e.g. hint when container exists but hint
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
