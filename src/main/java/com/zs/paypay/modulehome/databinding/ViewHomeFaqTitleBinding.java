/*
 * Inflates a title view with a RelativeLayout root and one TextView, kept as moreFAQ. The inflate
 * overloads lead to bind, which finds the TextView by ID. bind builds the object when the TextView
 * is present and throws a NullPointerException naming the resource when it is not.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class ViewHomeFaqTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference. bind sets it before construction, so it is never null on a returned
   * instance.
   */
  @NonNull
  public final TextView moreFAQ;

  private ViewHomeFaqTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView moreFAQ) {
    this.rootView = rootView;
    this.moreFAQ = moreFAQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent shapes layout params only. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_home_faq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFaqTitleBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // On a failed lookup, control jumps past the return with id still equal to R.id.moreFAQ.
    // getResourceName then turns that ID into the name shown in the exception.
    missingId: {
      // Resource reference verification tag: moreFAQ
      id = R.id.moreFAQ;
      TextView moreFAQ = ViewBindings.findChildViewById(rootView, id);
      if (moreFAQ == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewHomeFaqTitleBinding((RelativeLayout) rootView, moreFAQ);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
