/*
 * Binds the account name editing layout, exposing its title text, its EditText input and its next
 * TextView as final fields. inflate creates the view tree and delegates to bind, which resolves
 * the three IDs in order. bind throws instead of returning a partly filled holder.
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

public final class ActivityEditAccountNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final EditText etView;

  @NonNull
  public final TextView next;

  private ActivityEditAccountNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etTitle, @NonNull EditText etView, @NonNull TextView next) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etView = etView;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches the view itself. The manual addView
    // below does that only when attachToParent is set, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If etView and next are both absent, only etView appears in
    // the message, because the block is left before next is tried.
    missingId: {
      id = R.id.etTitle;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etView;
      EditText etView = ViewBindings.findChildViewById(rootView, id);
      if (etView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a LinearLayout; a different root
      // type throws ClassCastException here.
      return new ActivityEditAccountNameBinding((LinearLayout) rootView, etTitle, etView, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
