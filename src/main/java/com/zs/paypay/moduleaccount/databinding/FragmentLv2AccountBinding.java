/*
 * Binds the nine child views of the fragment_lv2_account layout, which has a LinearLayout root,
 * into final fields. Either inflate overload builds the tree and passes it to bind. bind resolves
 * the ids in a fixed order and builds the binding through the private constructor only when all of
 * them exist. Fields are set once and never changed, and the first absent id stops binding with a
 * NullPointerException naming that id.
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
import com.zs.paypay.modulebase.view.UploadImageView;

public final class FragmentLv2AccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  /**
   * Typed LinearLayout, so the view under etAccountContainer must be one or the lookup cast fails.
   */
  @NonNull
  public final LinearLayout etAccountContainer;

  @NonNull
  public final TextView etAccountTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout etNameContainer;

  @NonNull
  public final TextView etNameTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView title;

  @NonNull
  public final UploadImageView uploadImageView;

  /**
   * Private so bind is the only route in; parameters follow the order in which bind resolves the
   * ids, and they are stored without null checks.
   */
  private FragmentLv2AccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull LinearLayout etAccountContainer, @NonNull TextView etAccountTitle,
      @NonNull EditText etName, @NonNull LinearLayout etNameContainer, @NonNull TextView etNameTitle,
      @NonNull TextView next, @NonNull TextView title, @NonNull UploadImageView uploadImageView) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountContainer = etAccountContainer;
    this.etAccountTitle = etAccountTitle;
    this.etName = etName;
    this.etNameContainer = etNameContainer;
    this.etNameTitle = etNameTitle;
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
  public static FragmentLv2AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLv2AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching LayoutParams, while false keeps the inflated root as the
    // return value instead of parent.
    View root = inflater.inflate(R.layout.fragment_lv2_account, parent, false);
    // A true attachToParent with a null parent fails on this addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup narrows the found view through an unchecked generic cast, so a view of the wrong
   * class under a known id throws ClassCastException, while an absent id breaks out to the error
   * path.
   */
  @NonNull
  public static FragmentLv2AccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if etAccount, etAccountContainer and etAccountTitle are found but etName is absent,
    // id holds R.id.etName at the break and the message names it; the remaining five ids are not
    // searched.
    missingId: {
      id = R.id.etAccount;
      // Matches only views below rootView, never rootView itself.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAccountContainer;
      LinearLayout etAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (etAccountContainer == null) {
        break missingId;
      }

      id = R.id.etAccountTitle;
      TextView etAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTitle == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameContainer;
      LinearLayout etNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (etNameContainer == null) {
        break missingId;
      }

      id = R.id.etNameTitle;
      TextView etNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNameTitle == null) {
        break missingId;
      }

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

      // Argument order must match the constructor: etAccount and etName are both EditText, and
      // etAccountTitle, etNameTitle, next and title are all TextView, so a swap would compile but
      // bind fields to the wrong views. The LinearLayout cast comes last and fails only when every
      // child was found.
      return new FragmentLv2AccountBinding((LinearLayout) rootView, etAccount, etAccountContainer,
          etAccountTitle, etName, etNameContainer, etNameTitle, next, title, uploadImageView);
    }
    // Reached only by a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
