/*
 * Binds row_nationality, a LinearLayout root holding two TextViews and a FontTextView from the
 * base module. inflate delegates to bind. bind resolves content, select and title in that order
 * and throws on the first missing one.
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
import com.zs.paypay.modulebase.view.FontTextView;

public final class RowNationalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * The view with id select must be a FontTextView or a subclass. findChildViewById casts
   * generically, so a different type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FontTextView select;

  @NonNull
  public final TextView title;

  private RowNationalityBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull FontTextView select, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned. attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_nationality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNationalityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.select;
      FontTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new RowNationalityBinding((LinearLayout) rootView, content, select, title);
    }
    // id is left at the view that was not found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
