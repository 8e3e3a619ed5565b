/*
 * Binds the three child views of the fragment_lv1_account_cert layout, which has a LinearLayout
 * root, into final fields. Either inflate overload builds the tree and passes it to bind. bind
 * looks up next, title and uploadImageView in that order and constructs the binding only if all
 * three are found. The first absent id ends in a NullPointerException that names its resource.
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
import com.zs.paypay.modulebase.view.UploadImageView;

public final class FragmentLv1AccountCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final UploadImageView uploadImageView;

  /**
   * Private, so bind is the only source of instances and every field is non-null once set.
   */
  private FragmentLv1AccountCertBinding(@NonNull LinearLayout rootView, @NonNull TextView next,
      @NonNull TextView title, @NonNull UploadImageView uploadImageView) {
    this.rootView = rootView;
    this.next = next;
    this.title = title;
    this.uploadImageView = uploadImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLv1AccountCertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes yield no layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLv1AccountCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the inflated root as the return value; a
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_lv1_account_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup so the error path reports the one that failed.
   */
  @NonNull
  public static FragmentLv1AccountCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: with next present and title absent, the break leaves id equal to R.id.title, the
    // message names title's resource, and uploadImageView is never searched.
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadImageView;
      UploadImageView uploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentLv1AccountCertBinding((LinearLayout) rootView, next, title,
          uploadImageView);
    }
    // getResourceName converts the failing numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
