/*
 * Binds the activity_transfer layout to seventeen typed child fields plus a private LinearLayout
 * root. inflate builds the tree and optionally adds it to a parent, then delegates to bind. bind
 * resolves each child ID in a fixed order and builds the instance only when none is missing, so
 * every field can be used without null checks. A missing child stops binding with a
 * NullPointerException that carries that child's resource name. A child of an unexpected class
 * fails at its lookup with a ClassCastException.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.view.MoneyInput;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so the lookup for this ID accepts a view of any class.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final LinearLayout firstStepContainer;

  @NonNull
  public final ImageView friend;

  @NonNull
  public final ImageView headPortrait;

  /**
   * Uses the module's own MoneyInput class, so the view under this ID in the layout must be that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final MoneyInput moneyInput;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout normalTransferAccountContainer;

  @NonNull
  public final TextView otherAccount;

  /**
   * Declared as AppCompatEditText while remarks is a plain EditText. Each lookup casts to its
   * field's declared class, so changing a widget class in the layout needs a matching change here.
   */
  @NonNull
  public final AppCompatEditText otherAccountInput;

  @NonNull
  public final TextView otherAccountName;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView scanOtherAccount;

  @NonNull
  public final LinearLayout scanTransferAccountContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView transfer;

  private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull View bottomContainer,
      @NonNull LinearLayout firstStepContainer, @NonNull ImageView friend,
      @NonNull ImageView headPortrait, @NonNull MoneyInput moneyInput, @NonNull TextView next,
      @NonNull LinearLayout normalTransferAccountContainer, @NonNull TextView otherAccount,
      @NonNull AppCompatEditText otherAccountInput, @NonNull TextView otherAccountName,
      @NonNull EditText remarks, @NonNull TextView scanOtherAccount,
      @NonNull LinearLayout scanTransferAccountContainer, @NonNull LinearLayout secondContainer,
      @NonNull TextView title, @NonNull TitleBar titleBar, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.firstStepContainer = firstStepContainer;
    this.friend = friend;
    this.headPortrait = headPortrait;
    this.moneyInput = moneyInput;
    this.next = next;
    this.normalTransferAccountContainer = normalTransferAccountContainer;
    this.otherAccount = otherAccount;
    this.otherAccountInput = otherAccountInput;
    this.otherAccountName = otherAccountName;
    this.remarks = remarks;
    this.scanOtherAccount = scanOtherAccount;
    this.scanTransferAccountContainer = scanTransferAccountContainer;
    this.secondContainer = secondContainer;
    this.title = title;
    this.titleBar = titleBar;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root has no container-based layout params
    // and is not attached. The caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater and adding the view manually keeps the return
    // value the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    // Seventeen lookups run in the order of the fields. Example: if bottomContainer through
    // moneyInput are found but next is not, the block exits with id equal to R.id.next and nothing
    // after it is looked up.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // generic result is cast to the declared type, so a wrong view class surfaces here as a
      // ClassCastException rather than as null.
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.firstStepContainer;
      LinearLayout firstStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstStepContainer == null) {
        break missingId;
      }

      id = R.id.friend;
      ImageView friend = ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      ImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      MoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.normalTransferAccountContainer;
      LinearLayout normalTransferAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalTransferAccountContainer == null) {
        break missingId;
      }

      id = R.id.otherAccount;
      TextView otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      id = R.id.otherAccountInput;
      AppCompatEditText otherAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountInput == null) {
        break missingId;
      }

      id = R.id.otherAccountName;
      TextView otherAccountName = ViewBindings.findChildViewById(rootView, id);
      if (otherAccountName == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.scanOtherAccount;
      TextView scanOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (scanOtherAccount == null) {
        break missingId;
      }

      id = R.id.scanTransferAccountContainer;
      LinearLayout scanTransferAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTransferAccountContainer == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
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

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // Every argument has been null-checked above. The cast makes a root that is not a
      // LinearLayout fail here.
      return new ActivityTransferBinding((LinearLayout) rootView, bottomContainer,
          firstStepContainer, friend, headPortrait, moneyInput, next,
          normalTransferAccountContainer, otherAccount, otherAccountInput, otherAccountName, remarks,
          scanOtherAccount, scanTransferAccountContainer, secondContainer, title, titleBar, transfer);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null. Its resource
    // name makes the message identify the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
