/*
 * Binds the views of the fragment_edit_account_info layout to typed, final fields so calling code
 * can reach each child without its own lookups. The two inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up twenty-two child views by id, checks each
 * for null in a fixed order, and only then calls the private constructor. A missing view stops the
 * lookup at once and raises a NullPointerException naming that view's id, so an instance either
 * has every field set or is never created. getRoot returns the ScrollView that bind received.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.UploadImageView;

/**
 * Instances come only from bind, directly or through inflate. Because every field is final, one
 * instance points at the same view objects for its whole life, and a newly inflated tree needs a
 * new binding.
 */
public final class FragmentEditAccountInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its ScrollView type relies on the cast in bind, so
   * the layout's root element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IconTextRow account;

  @NonNull
  public final IconTextRow address;

  @NonNull
  public final LinearLayout allNameContainer;

  @NonNull
  public final IconTextRow birthDate;

  @NonNull
  public final IconTextRow city;

  @NonNull
  public final FlexboxLayout completeNameContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final IconTextRow country;

  @NonNull
  public final IconTextRow gender;

  @NonNull
  public final IconTextRow marriageStatus;

  @NonNull
  public final TextView nameCheck;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nifContainer;

  @NonNull
  public final EditText nifInput;

  @NonNull
  public final LinearLayout personalPictureContainer;

  @NonNull
  public final IconTextRow province;

  @NonNull
  public final IconTextRow realNameCheck;

  @NonNull
  public final IconTextRow realNameCode;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showNameHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final UploadImageView uploadImageView;

  /**
   * Private, so bind is the only way in. The arguments are positional and many share a type, so
   * swapping two IconTextRow arguments would still compile but bind the wrong views; the order
   * here must match the order bind passes its locals.
   */
  private FragmentEditAccountInfoBinding(@NonNull ScrollView rootView,
      @NonNull IconTextRow account, @NonNull IconTextRow address,
      @NonNull LinearLayout allNameContainer, @NonNull IconTextRow birthDate,
      @NonNull IconTextRow city, @NonNull FlexboxLayout completeNameContainer,
      @NonNull LinearLayout contentContainer, @NonNull IconTextRow country,
      @NonNull IconTextRow gender, @NonNull IconTextRow marriageStatus,
      @NonNull TextView nameCheck, @NonNull TextView next, @NonNull LinearLayout nifContainer,
      @NonNull EditText nifInput, @NonNull LinearLayout personalPictureContainer,
      @NonNull IconTextRow province, @NonNull IconTextRow realNameCheck,
      @NonNull IconTextRow realNameCode, @NonNull TextView showName, @NonNull TextView showNameHint,
      @NonNull TextView title, @NonNull UploadImageView uploadImageView) {
    this.rootView = rootView;
    this.account = account;
    this.address = address;
    this.allNameContainer = allNameContainer;
    this.birthDate = birthDate;
    this.city = city;
    this.completeNameContainer = completeNameContainer;
    this.contentContainer = contentContainer;
    this.country = country;
    this.gender = gender;
    this.marriageStatus = marriageStatus;
    this.nameCheck = nameCheck;
    this.next = next;
    this.nifContainer = nifContainer;
    this.nifInput = nifInput;
    this.personalPictureContainer = personalPictureContainer;
    this.province = province;
    this.realNameCheck = realNameCheck;
    this.realNameCode = realNameCode;
    this.showName = showName;
    this.showNameHint = showNameHint;
    this.title = title;
    this.uploadImageView = uploadImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root itself, so adding it to a parent or removing it changes the live
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is built without any container, so layout params declared on the
    // root element are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent, if
    // given, is used only to build layout params, so inflate returns the layout root rather than
    // the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_edit_account_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Attaching here, after inflation,
      // keeps root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order written, so when several views are missing only the first one
    // reached is reported. For example, if both city and title were absent, the message would name
    // city.
    missingId: {
      id = R.id.account;
      IconTextRow account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.address;
      IconTextRow address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.allNameContainer;
      LinearLayout allNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (allNameContainer == null) {
        break missingId;
      }

      id = R.id.birthDate;
      IconTextRow birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.city;
      IconTextRow city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.completeNameContainer;
      FlexboxLayout completeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeNameContainer == null) {
        break missingId;
      }

      // The resource id is content_container while the field is contentContainer. Renaming the id
      // in the layout means changing this reference as well.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.country;
      IconTextRow country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.gender;
      IconTextRow gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.marriageStatus;
      IconTextRow marriageStatus = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatus == null) {
        break missingId;
      }

      id = R.id.nameCheck;
      TextView nameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nameCheck == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nifContainer;
      LinearLayout nifContainer = ViewBindings.findChildViewById(rootView, id);
      if (nifContainer == null) {
        break missingId;
      }

      id = R.id.nifInput;
      EditText nifInput = ViewBindings.findChildViewById(rootView, id);
      if (nifInput == null) {
        break missingId;
      }

      id = R.id.personalPictureContainer;
      LinearLayout personalPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalPictureContainer == null) {
        break missingId;
      }

      id = R.id.province;
      IconTextRow province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.realNameCheck;
      IconTextRow realNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (realNameCheck == null) {
        break missingId;
      }

      id = R.id.realNameCode;
      IconTextRow realNameCode = ViewBindings.findChildViewById(rootView, id);
      if (realNameCode == null) {
        break missingId;
      }

      id = R.id.showName;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.showNameHint;
      TextView showNameHint = ViewBindings.findChildViewById(rootView, id);
      if (showNameHint == null) {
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

      // Reached only after all twenty-two lookups succeed. The cast throws ClassCastException, not
      // the missing-view error, if the root passed in is not a ScrollView.
      return new FragmentEditAccountInfoBinding((ScrollView) rootView, account, address,
          allNameContainer, birthDate, city, completeNameContainer, contentContainer, country,
          gender, marriageStatus, nameCheck, next, nifContainer, nifInput,
          personalPictureContainer, province, realNameCheck, realNameCode, showName, showNameHint,
          title, uploadImageView);
    }
    // id still holds the last value assigned before the break, so it names the view whose lookup
    // failed. getResourceName turns that id into the full resource name in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
