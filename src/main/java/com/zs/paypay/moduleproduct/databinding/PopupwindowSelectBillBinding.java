/*
 * Inflates the popupwindow_select_bill layout and holds direct references to its confirm and reset
 * TextViews and its RecyclerView, with a LinearLayout as the root. Both inflate overloads end in
 * bind, and bind reaches the private constructor only after every lookup has found a view, so each
 * public field is non-null once an instance exists. If a lookup finds nothing, bind throws and
 * names the missing resource instead of returning a partly filled binding.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class PopupwindowSelectBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView reset;

  private PopupwindowSelectBillBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView recycleView, @NonNull TextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the inflated view stands alone and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that attaching happens only in the branch below; the
    // parent is still passed so that the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.popupwindow_select_bill, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectBillBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked one after another, and id always holds the last one tried, so after a
    // break it names the first child that was not found.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new PopupwindowSelectBillBinding((LinearLayout) rootView, confirm, recycleView,
          reset);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
