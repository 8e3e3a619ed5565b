/*
 * Binds the views of the fragment_edit_user_info_and_upload_nif layout into one object of typed,
 * final fields, so callers reach each child without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind can also take a tree inflated
 * elsewhere. It resolves 33 child ids under a LinearLayout root and hands them to the private
 * constructor. An instance holds only these references and never reassigns them, and the first
 * absent id stops binding with a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.UploadImageView;

/**
 * Holds one reference per id-bearing child plus the root; every field is final and set only by the
 * private constructor, so a binding either exists with all views present or is not created at all.
 */
public final class FragmentEditUserInfoAndUploadNifBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final IconTextRow birthDate;

  @NonNull
  public final IconTextRow city;

  @NonNull
  public final LinearLayout faceLiveness;

  @NonNull
  public final IconTextRow gender;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintRed;

  @NonNull
  public final ImageView ivFaceLiveness;

  @NonNull
  public final ImageView ivNifBack;

  @NonNull
  public final ImageView ivNifFont;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final IconTextRow knowWhere;

  @NonNull
  public final IconTextRow marriageStatus;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final IconTextRow national;

  @NonNull
  public final EditText nifInput;

  @NonNull
  public final IconTextRow province;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleBirthDate;

  @NonNull
  public final TextView titleCity;

  @NonNull
  public final TextView titleFaceLiveness;

  @NonNull
  public final TextView titleGender;

  /**
   * Declared as AppCompatTextView unlike the other titles, so the view under title_know_where must
   * be of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleKnowWhere;

  @NonNull
  public final TextView titleMarriageStatus;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNational;

  @NonNull
  public final TextView titleNif;

  @NonNull
  public final TextView titlePersonalImage;

  @NonNull
  public final TextView titlePicture;

  @NonNull
  public final TextView titleProvince;

  @NonNull
  public final TextView tvFaceLivenessStatus;

  @NonNull
  public final UploadImageView uploadNifImageView;

  /**
   * Private so that bind is the only way to get an instance; it stores its arguments without
   * checks and relies on bind having already rejected every null.
   */
  private FragmentEditUserInfoAndUploadNifBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressInput, @NonNull IconTextRow birthDate, @NonNull IconTextRow city,
      @NonNull LinearLayout faceLiveness, @NonNull IconTextRow gender, @NonNull TextView hint,
      @NonNull TextView hintRed, @NonNull ImageView ivFaceLiveness, @NonNull ImageView ivNifBack,
      @NonNull ImageView ivNifFont, @NonNull ImageView ivStep, @NonNull IconTextRow knowWhere,
      @NonNull IconTextRow marriageStatus, @NonNull EditText nameInput,
      @NonNull IconTextRow national, @NonNull EditText nifInput, @NonNull IconTextRow province,
      @NonNull TextView submit, @NonNull TextView titleAddress, @NonNull TextView titleBirthDate,
      @NonNull TextView titleCity, @NonNull TextView titleFaceLiveness,
      @NonNull TextView titleGender, @NonNull AppCompatTextView titleKnowWhere,
      @NonNull TextView titleMarriageStatus, @NonNull TextView titleName,
      @NonNull TextView titleNational, @NonNull TextView titleNif,
      @NonNull TextView titlePersonalImage, @NonNull TextView titlePicture,
      @NonNull TextView titleProvince, @NonNull TextView tvFaceLivenessStatus,
      @NonNull UploadImageView uploadNifImageView) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.birthDate = birthDate;
    this.city = city;
    this.faceLiveness = faceLiveness;
    this.gender = gender;
    this.hint = hint;
    this.hintRed = hintRed;
    this.ivFaceLiveness = ivFaceLiveness;
    this.ivNifBack = ivNifBack;
    this.ivNifFont = ivNifFont;
    this.ivStep = ivStep;
    this.knowWhere = knowWhere;
    this.marriageStatus = marriageStatus;
    this.nameInput = nameInput;
    this.national = national;
    this.nifInput = nifInput;
    this.province = province;
    this.submit = submit;
    this.titleAddress = titleAddress;
    this.titleBirthDate = titleBirthDate;
    this.titleCity = titleCity;
    this.titleFaceLiveness = titleFaceLiveness;
    this.titleGender = titleGender;
    this.titleKnowWhere = titleKnowWhere;
    this.titleMarriageStatus = titleMarriageStatus;
    this.titleName = titleName;
    this.titleNational = titleNational;
    this.titleNif = titleNif;
    this.titlePersonalImage = titlePersonalImage;
    this.titlePicture = titlePicture;
    this.titleProvince = titleProvince;
    this.tvFaceLivenessStatus = tvFaceLivenessStatus;
    this.uploadNifImageView = uploadNifImageView;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to, so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
   * attaches the returned root must supply them.
   */
  @NonNull
  public static FragmentEditUserInfoAndUploadNifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEditUserInfoAndUploadNifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent
    // type, but attachToRoot stays false so inflate returns the layout root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_user_info_and_upload_nif, parent, false);
    // Adding the view after inflation gives the same tree as attaching during inflation while
    // keeping the root reference for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every child is resolved here, so a layout missing an id fails at inflation rather than at
    // first use of a field.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all 33 are
   * found. id is reassigned before every lookup, so if the labeled block is left early it still
   * holds the id that failed. Each lookup result is narrowed to the local's type through an
   * unchecked generic cast, so a view of another class under a matching id throws
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public static FragmentEditUserInfoAndUploadNifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return at the end of this block and falls through to the error path, and
    // that return is the only normal way out.
    missingId: {
      // Example: if addressInput is found but birthDate is not, the break fires with id equal to
      // R.id.birthDate, the exception names that resource, and none of the later ids are searched.
      id = R.id.addressInput;
      // findChildViewById searches the children of rootView and their descendants, so the root
      // itself is never matched even if it carries the id.
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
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

      id = R.id.faceLiveness;
      LinearLayout faceLiveness = ViewBindings.findChildViewById(rootView, id);
      if (faceLiveness == null) {
        break missingId;
      }

      id = R.id.gender;
      IconTextRow gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hintRed;
      TextView hintRed = ViewBindings.findChildViewById(rootView, id);
      if (hintRed == null) {
        break missingId;
      }

      id = R.id.iv_face_liveness;
      ImageView ivFaceLiveness = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceLiveness == null) {
        break missingId;
      }

      id = R.id.ivNifBack;
      ImageView ivNifBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNifBack == null) {
        break missingId;
      }

      id = R.id.ivNifFont;
      ImageView ivNifFont = ViewBindings.findChildViewById(rootView, id);
      if (ivNifFont == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.knowWhere;
      IconTextRow knowWhere = ViewBindings.findChildViewById(rootView, id);
      if (knowWhere == null) {
        break missingId;
      }

      id = R.id.marriageStatus;
      IconTextRow marriageStatus = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatus == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.national;
      IconTextRow national = ViewBindings.findChildViewById(rootView, id);
      if (national == null) {
        break missingId;
      }

      id = R.id.nifInput;
      EditText nifInput = ViewBindings.findChildViewById(rootView, id);
      if (nifInput == null) {
        break missingId;
      }

      id = R.id.province;
      IconTextRow province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_birthDate;
      TextView titleBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (titleBirthDate == null) {
        break missingId;
      }

      id = R.id.title_city;
      TextView titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }

      id = R.id.title_face_liveness;
      TextView titleFaceLiveness = ViewBindings.findChildViewById(rootView, id);
      if (titleFaceLiveness == null) {
        break missingId;
      }

      id = R.id.title_gender;
      TextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.title_know_where;
      // Assignment to AppCompatTextView means a plain TextView under this id fails the cast here.
      AppCompatTextView titleKnowWhere = ViewBindings.findChildViewById(rootView, id);
      if (titleKnowWhere == null) {
        break missingId;
      }

      id = R.id.title_marriageStatus;
      TextView titleMarriageStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleMarriageStatus == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_national;
      TextView titleNational = ViewBindings.findChildViewById(rootView, id);
      if (titleNational == null) {
        break missingId;
      }

      id = R.id.title_nif;
      TextView titleNif = ViewBindings.findChildViewById(rootView, id);
      if (titleNif == null) {
        break missingId;
      }

      id = R.id.title_personal_image;
      TextView titlePersonalImage = ViewBindings.findChildViewById(rootView, id);
      if (titlePersonalImage == null) {
        break missingId;
      }

      id = R.id.title_picture;
      TextView titlePicture = ViewBindings.findChildViewById(rootView, id);
      if (titlePicture == null) {
        break missingId;
      }

      id = R.id.title_province;
      TextView titleProvince = ViewBindings.findChildViewById(rootView, id);
      if (titleProvince == null) {
        break missingId;
      }

      id = R.id.tvFaceLivenessStatus;
      TextView tvFaceLivenessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceLivenessStatus == null) {
        break missingId;
      }

      id = R.id.uploadNifImageView;
      // Last lookup; reaching past this check means all 33 children were found.
      UploadImageView uploadNifImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadNifImageView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a root of another type
      // throws ClassCastException even when all ids are present. Arguments must stay in
      // constructor order, because many share the TextView or IconTextRow type and a swap would
      // still compile.
      return new FragmentEditUserInfoAndUploadNifBinding((LinearLayout) rootView, addressInput,
          birthDate, city, faceLiveness, gender, hint, hintRed, ivFaceLiveness, ivNifBack,
          ivNifFont, ivStep, knowWhere, marriageStatus, nameInput, national, nifInput, province,
          submit, titleAddress, titleBirthDate, titleCity, titleFaceLiveness, titleGender,
          titleKnowWhere, titleMarriageStatus, titleName, titleNational, titleNif,
          titlePersonalImage, titlePicture, titleProvince, tvFaceLivenessStatus,
          uploadNifImageView);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by name and no partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
