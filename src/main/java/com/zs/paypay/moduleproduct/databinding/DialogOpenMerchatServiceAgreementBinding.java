/*
 * Binds the dialog_open_merchat_service_agreement layout, whose root is a ConstraintLayout, to six
 * typed view fields. inflate builds the tree and bind resolves the ids in declaration order. The
 * private constructor runs only when every id is found, so all public fields are non-null. If any
 * view is absent, no binding is created and a NullPointerException names the first missing id.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.moduleproduct.R;

public final class DialogOpenMerchatServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agreement;

  /**
   * Typed as the modulebase FontTextView, so the closePage view in the layout must be that class
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final FontTextView closePage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after all six lookups succeed, so no argument is null.
   */
  private DialogOpenMerchatServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView agreement, @NonNull FontTextView closePage,
      @NonNull LinearLayout contentContainer, @NonNull TextView look, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreement = agreement;
    this.closePage = closePage;
    this.contentContainer = contentContainer;
    this.look = look;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMerchatServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMerchatServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent type
    // while leaving it detached.
    View root = inflater.inflate(R.layout.dialog_open_merchat_service_agreement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMerchatServiceAgreementBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping construction and falling through
    // to the throw.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.closePage;
      FontTextView closePage = ViewBindings.findChildViewById(rootView, id);
      if (closePage == null) {
        break missingId;
      }

      // The layout id is content_container; the field name contentContainer differs from it, so a
      // search for the field name will not find the id.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // gives a ClassCastException, not the missing-view error.
      return new DialogOpenMerchatServiceAgreementBinding((ConstraintLayout) rootView, agree,
          agreement, closePage, contentContainer, look, title);
    }
    // id holds the id whose lookup failed, and only that first failure is reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
