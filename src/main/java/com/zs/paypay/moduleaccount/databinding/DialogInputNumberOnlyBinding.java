/*
 * Binds a dialog layout whose only required child is a NumberKeyboardRecycleView inside a
 * LinearLayout root. Either inflate overload leads to bind, which finds the keyboard or throws,
 * naming its ID.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.NumberKeyboardRecycleView;

public final class DialogInputNumberOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The holder only finds and exposes the keyboard; it sets no listeners or data on it.
   */
  @NonNull
  public final NumberKeyboardRecycleView numberKeyboard;

  private DialogInputNumberOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull NumberKeyboardRecycleView numberKeyboard) {
    this.rootView = rootView;
    this.numberKeyboard = numberKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNumberOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNumberOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_number_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNumberOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With a single lookup, any failure reports R.id.numberKeyboard.
    missingId: {
      id = R.id.numberKeyboard;
      NumberKeyboardRecycleView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; another root type throws ClassCastException.
      return new DialogInputNumberOnlyBinding((LinearLayout) rootView, numberKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
