/*
 * Binds the row_account_level layout: its LinearLayout root and four TextViews found by id. The
 * inflate overloads feed bind. bind checks level, title, tv_content and tvHint in that order and
 * throws on the first one that is missing; otherwise it returns the filled binding.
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

public final class RowAccountLevelBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The public rootView field holds this same LinearLayout,
   * so both refer to one view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private RowAccountLevelBinding(@NonNull LinearLayout root, @NonNull TextView level,
      @NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvHint) {
    this.root = root;
    this.level = level;
    this.rootView = rootView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowAccountLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_account_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountLevelBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The root is cast here, between the level and title lookups, because findChildViewById
      // never matches the root itself. A root that is not a LinearLayout throws ClassCastException
      // only after level has been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ids mix naming styles (tv_content, tvHint), and each must match the layout exactly
      // because R.id fields are referenced by name.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new RowAccountLevelBinding((LinearLayout) rootView, level, rootView1, title, tvContent,
          tvHint);
    }
    // id still holds the failed lookup, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
