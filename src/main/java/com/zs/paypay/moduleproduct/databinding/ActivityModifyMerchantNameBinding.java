/*
 * Binds the activity_modify_merchant_name layout, rooted in a ConstraintLayout, to fields for its
 * confirm text, driver view, merchantNameInput EditText and TitleBar. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the four ids in field order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityModifyMerchantNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so only View methods are available on driver without a cast.
   */
  @NonNull
  public final View driver;

  @NonNull
  public final EditText merchantNameInput;

  @NonNull
  public final TitleBar titleBar;

  private ActivityModifyMerchantNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull View driver, @NonNull EditText merchantNameInput,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.driver = driver;
    this.merchantNameInput = merchantNameInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMerchantNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_merchant_name, parent, false);
    // A non-null parent is required when attachToParent is true; addView on null throws before any
    // binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMerchantNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.driver;
      // The target type is View, so a view of any class carrying this id is accepted; this lookup
      // fails only when the id is absent.
      View driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.merchantNameInput;
      EditText merchantNameInput = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all four children were found.
      return new ActivityModifyMerchantNameBinding((ConstraintLayout) rootView, confirm, driver,
          merchantNameInput, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
