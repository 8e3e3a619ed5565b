/*
 * Binds the activity_transfer_by_type layout, rooted at a LinearLayout, to twenty typed view
 * fields. inflate builds the tree and passes its root to bind. bind resolves each id in
 * declaration order and constructs the binding only when all twenty are found; otherwise it throws
 * a NullPointerException with the resource name of the first absent id. Callers read the five
 * ConstraintLayout containers and the des, title and tvArrowRight views straight from the public
 * final fields, and reach the root through getRoot().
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

public final class ActivityTransferByTypeBinding implements ViewBinding {
  /**
   * The root is private, so callers reach it only through getRoot(), which returns the
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView des2;

  @NonNull
  public final TextView des3;

  @NonNull
  public final TextView des4;

  @NonNull
  public final TextView des5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final ConstraintLayout transferByIban;

  @NonNull
  public final ConstraintLayout transferByNative;

  @NonNull
  public final ConstraintLayout transferByNickname;

  @NonNull
  public final ConstraintLayout transferEmail;

  @NonNull
  public final ConstraintLayout transferMobile;

  /**
   * Each tvArrowRight field is typed as FontTextView, so the views with these ids must be that
   * class. Otherwise the generic lookup in bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final FontTextView tvArrowRight1;

  @NonNull
  public final FontTextView tvArrowRight2;

  @NonNull
  public final FontTextView tvArrowRight3;

  @NonNull
  public final FontTextView tvArrowRight4;

  @NonNull
  public final FontTextView tvArrowRight5;

  /**
   * Only bind calls this, after all twenty lookups have succeeded, so no field ever holds null.
   */
  private ActivityTransferByTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull TextView des2, @NonNull TextView des3, @NonNull TextView des4,
      @NonNull TextView des5, @NonNull TextView title, @NonNull TextView title1,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull ConstraintLayout transferByIban, @NonNull ConstraintLayout transferByNative,
      @NonNull ConstraintLayout transferByNickname, @NonNull ConstraintLayout transferEmail,
      @NonNull ConstraintLayout transferMobile, @NonNull FontTextView tvArrowRight1,
      @NonNull FontTextView tvArrowRight2, @NonNull FontTextView tvArrowRight3,
      @NonNull FontTextView tvArrowRight4, @NonNull FontTextView tvArrowRight5) {
    this.rootView = rootView;
    this.des = des;
    this.des2 = des2;
    this.des3 = des3;
    this.des4 = des4;
    this.des5 = des5;
    this.title = title;
    this.title1 = title1;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.transferByIban = transferByIban;
    this.transferByNative = transferByNative;
    this.transferByNickname = transferByNickname;
    this.transferEmail = transferEmail;
    this.transferMobile = transferMobile;
    this.tvArrowRight1 = tvArrowRight1;
    this.tvArrowRight2 = tvArrowRight2;
    this.tvArrowRight3 = tvArrowRight3;
    this.tvArrowRight4 = tvArrowRight4;
    this.tvArrowRight5 = tvArrowRight5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and its root layout attributes are not converted
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is given with attachToRoot false, so LayoutInflater can create LayoutParams
    // for that parent type without adding the view to it yet.
    View root = inflater.inflate(R.layout.activity_transfer_by_type, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferByTypeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Only a full run through the
    // block reaches the return.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.des2;
      TextView des2 = ViewBindings.findChildViewById(rootView, id);
      if (des2 == null) {
        break missingId;
      }

      id = R.id.des3;
      TextView des3 = ViewBindings.findChildViewById(rootView, id);
      if (des3 == null) {
        break missingId;
      }

      id = R.id.des4;
      TextView des4 = ViewBindings.findChildViewById(rootView, id);
      if (des4 == null) {
        break missingId;
      }

      id = R.id.des5;
      TextView des5 = ViewBindings.findChildViewById(rootView, id);
      if (des5 == null) {
        break missingId;
      }

      // title is a common id name. findChildViewById returns the first matching descendant it
      // finds, so any later view in the tree with the same id is not the one bound here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.transferByIban;
      ConstraintLayout transferByIban = ViewBindings.findChildViewById(rootView, id);
      if (transferByIban == null) {
        break missingId;
      }

      id = R.id.transferByNative;
      ConstraintLayout transferByNative = ViewBindings.findChildViewById(rootView, id);
      if (transferByNative == null) {
        break missingId;
      }

      id = R.id.transferByNickname;
      ConstraintLayout transferByNickname = ViewBindings.findChildViewById(rootView, id);
      if (transferByNickname == null) {
        break missingId;
      }

      id = R.id.transferEmail;
      ConstraintLayout transferEmail = ViewBindings.findChildViewById(rootView, id);
      if (transferEmail == null) {
        break missingId;
      }

      id = R.id.transferMobile;
      ConstraintLayout transferMobile = ViewBindings.findChildViewById(rootView, id);
      if (transferMobile == null) {
        break missingId;
      }

      id = R.id.tvArrowRight1;
      FontTextView tvArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight1 == null) {
        break missingId;
      }

      id = R.id.tvArrowRight2;
      FontTextView tvArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight2 == null) {
        break missingId;
      }

      id = R.id.tvArrowRight3;
      FontTextView tvArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight3 == null) {
        break missingId;
      }

      id = R.id.tvArrowRight4;
      FontTextView tvArrowRight4 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight4 == null) {
        break missingId;
      }

      id = R.id.tvArrowRight5;
      FontTextView tvArrowRight5 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowRight5 == null) {
        break missingId;
      }

      // The root is cast only after every lookup. A root that is not a LinearLayout therefore
      // surfaces as a ClassCastException here, not as the missing-view exception.
      return new ActivityTransferByTypeBinding((LinearLayout) rootView, des, des2, des3, des4, des5,
          title, title1, title3, title4, title5, transferByIban, transferByNative,
          transferByNickname, transferEmail, transferMobile, tvArrowRight1, tvArrowRight2,
          tvArrowRight3, tvArrowRight4, tvArrowRight5);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later ids are never looked up once a break occurs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
