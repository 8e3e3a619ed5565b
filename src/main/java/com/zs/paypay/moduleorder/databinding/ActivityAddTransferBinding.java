/*
 * Wraps the activity_add_transfer layout, a LinearLayout root holding a text view, an edit field
 * and a TitleBar, in an object with one final field per child. The inflate overloads build the
 * view tree and hand it to bind. bind finds the three children and either returns a fully filled
 * instance or throws naming the missing id.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityAddTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complete;

  @NonNull
  public final AppCompatEditText otherAccountInput;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView complete,
      @NonNull AppCompatEditText otherAccountInput, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.complete = complete;
    this.otherAccountInput = otherAccountInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the layout's root are ignored and it has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the same bind call runs whether or not the root is
    // added; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so the break leaves the id of the failed view, e.g.
    // R.id.otherAccountInput if complete was found but it was not.
    missingId: {
      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.otherAccountInput;
      AppCompatEditText otherAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; a different root throws
      // ClassCastException.
      return new ActivityAddTransferBinding((LinearLayout) rootView, complete, otherAccountInput,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
