/*
 * Binds the activity_prove_others layout to typed references for its thirteen child views and its
 * LinearLayout root. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * when every lookup has succeeded. A binding is therefore either complete or never created: the
 * first absent ID ends the lookup and is reported by resource name in a NullPointerException.
 * Callers reach the views through the public final fields, and getRoot returns the root view.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityProveOthersBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout only after all
   * child lookups succeed, so a layout whose root is another type fails at that cast with a
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivAgreeProtocol;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView relationShip;

  @NonNull
  public final IconTextRow selectRelationShip;

  @NonNull
  public final IconTextRow selectTime;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNameWithProvedBy;

  @NonNull
  public final TextView tvPhoneWithProvedBy;

  /**
   * Private, so instances come only from bind, which has already rejected every null child; the
   * constructor itself only stores the references.
   */
  private ActivityProveOthersBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull EditText etYear, @NonNull ImageView ivAgreeProtocol, @NonNull ImageView ivPicture,
      @NonNull TextView protocol, @NonNull TextView relationShip,
      @NonNull IconTextRow selectRelationShip, @NonNull IconTextRow selectTime,
      @NonNull LinearLayout timeContainer, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull TextView tvNameWithProvedBy, @NonNull TextView tvPhoneWithProvedBy) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etYear = etYear;
    this.ivAgreeProtocol = ivAgreeProtocol;
    this.ivPicture = ivPicture;
    this.protocol = protocol;
    this.relationShip = relationShip;
    this.selectRelationShip = selectRelationShip;
    this.selectTime = selectTime;
    this.timeContainer = timeContainer;
    this.title = title;
    this.titleBar = titleBar;
    this.tvNameWithProvedBy = tvNameWithProvedBy;
    this.tvPhoneWithProvedBy = tvPhoneWithProvedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProveOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams for the root, so the
    // root element's layout_ attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProveOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build LayoutParams and the call
    // returns the layout root itself rather than the parent; when attachToParent is true the root
    // is added by hand below.
    View root = inflater.inflate(R.layout.activity_prove_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as an externally supplied view, so a
    // layout that lacks an ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ActivityProveOthersBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, if confirm is found but etYear is not, id is R.id.etYear when control reaches the
    // throw, and later IDs are never tried.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.etYear;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.ivAgreeProtocol;
      ImageView ivAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.relationShip;
      TextView relationShip = ViewBindings.findChildViewById(rootView, id);
      if (relationShip == null) {
        break missingId;
      }

      id = R.id.selectRelationShip;
      IconTextRow selectRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (selectRelationShip == null) {
        break missingId;
      }

      id = R.id.selectTime;
      IconTextRow selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.timeContainer;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvNameWithProvedBy;
      TextView tvNameWithProvedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWithProvedBy == null) {
        break missingId;
      }

      id = R.id.tvPhoneWithProvedBy;
      TextView tvPhoneWithProvedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneWithProvedBy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the views are passed in the
      // constructor's parameter order, which matches the lookup order.
      return new ActivityProveOthersBinding((LinearLayout) rootView, confirm, etYear,
          ivAgreeProtocol, ivPicture, protocol, relationShip, selectRelationShip, selectTime,
          timeContainer, title, titleBar, tvNameWithProvedBy, tvPhoneWithProvedBy);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/etYear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
