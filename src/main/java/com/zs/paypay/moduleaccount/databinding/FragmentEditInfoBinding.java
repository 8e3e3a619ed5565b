/*
 * Binds the views of the fragment_edit_info layout, whose root is a LinearLayout, to final typed
 * fields. The inflate methods build the tree and pass its root to bind. bind looks up twenty views
 * by id in a fixed order and builds an instance only if none is null; otherwise it throws a
 * NullPointerException naming the first missing id. Most fields come in threes: a TextView value,
 * its LinearLayout container and a TextView title, for birthDate, city, knowWhere, marriageStatus,
 * province and sex. btnSubmit and yourAddress stand alone.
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

/**
 * Construction goes only through bind, and all fields are final and non-null, so holding an
 * instance means every lookup succeeded.
 */
public final class FragmentEditInfoBinding implements ViewBinding {
  /**
   * The LinearLayout root. bind casts its argument to this type, so the layout must keep a
   * LinearLayout as its root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateContainer;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView knowWhere;

  @NonNull
  public final LinearLayout knowWhereContainer;

  @NonNull
  public final TextView knowWhereTitle;

  @NonNull
  public final TextView marriageStatus;

  @NonNull
  public final LinearLayout marriageStatusContainer;

  @NonNull
  public final TextView marriageStatusTitle;

  @NonNull
  public final TextView province;

  @NonNull
  public final LinearLayout provinceContainer;

  @NonNull
  public final TextView provinceTitle;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexContainer;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextView yourAddress;

  /**
   * Only bind calls this. The twenty-one parameters are positional and most are TextView, so two
   * swapped arguments would still compile and wire the wrong views to fields.
   */
  private FragmentEditInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateContainer, @NonNull TextView birthDateTitle,
      @NonNull TextView btnSubmit, @NonNull TextView city, @NonNull LinearLayout cityContainer,
      @NonNull TextView cityTitle, @NonNull TextView knowWhere,
      @NonNull LinearLayout knowWhereContainer, @NonNull TextView knowWhereTitle,
      @NonNull TextView marriageStatus, @NonNull LinearLayout marriageStatusContainer,
      @NonNull TextView marriageStatusTitle, @NonNull TextView province,
      @NonNull LinearLayout provinceContainer, @NonNull TextView provinceTitle,
      @NonNull TextView sex, @NonNull LinearLayout sexContainer, @NonNull TextView sexTitle,
      @NonNull TextView yourAddress) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.birthDateContainer = birthDateContainer;
    this.birthDateTitle = birthDateTitle;
    this.btnSubmit = btnSubmit;
    this.city = city;
    this.cityContainer = cityContainer;
    this.cityTitle = cityTitle;
    this.knowWhere = knowWhere;
    this.knowWhereContainer = knowWhereContainer;
    this.knowWhereTitle = knowWhereTitle;
    this.marriageStatus = marriageStatus;
    this.marriageStatusContainer = marriageStatusContainer;
    this.marriageStatusTitle = marriageStatusTitle;
    this.province = province;
    this.provinceContainer = provinceContainer;
    this.provinceTitle = provinceTitle;
    this.sex = sex;
    this.sexContainer = sexContainer;
    this.sexTitle = sexTitle;
    this.yourAddress = yourAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root itself, the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // parent, when given, only supplies layout params, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Attaching after inflation leaves
      // root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, and the first null ends the search. If both sexTitle and
    // yourAddress were missing, the exception would report sexTitle, since it is checked first.
    missingId: {
      id = R.id.birthDate;
      TextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateContainer;
      LinearLayout birthDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthDateContainer == null) {
        break missingId;
      }

      id = R.id.birthDateTitle;
      TextView birthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTitle == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityContainer;
      LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.knowWhere;
      TextView knowWhere = ViewBindings.findChildViewById(rootView, id);
      if (knowWhere == null) {
        break missingId;
      }

      id = R.id.knowWhereContainer;
      LinearLayout knowWhereContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowWhereContainer == null) {
        break missingId;
      }

      id = R.id.knowWhereTitle;
      TextView knowWhereTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowWhereTitle == null) {
        break missingId;
      }

      // The ids here are marriage_Status, marriage_StatusContainer and marriage_StatusTitle, while
      // the fields are marriageStatus, marriageStatusContainer and marriageStatusTitle. Searching
      // the layout for the field names will not find these views.
      id = R.id.marriage_Status;
      TextView marriageStatus = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatus == null) {
        break missingId;
      }

      id = R.id.marriage_StatusContainer;
      LinearLayout marriageStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatusContainer == null) {
        break missingId;
      }

      id = R.id.marriage_StatusTitle;
      TextView marriageStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (marriageStatusTitle == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.provinceContainer;
      LinearLayout provinceContainer = ViewBindings.findChildViewById(rootView, id);
      if (provinceContainer == null) {
        break missingId;
      }

      id = R.id.provinceTitle;
      TextView provinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (provinceTitle == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexContainer;
      LinearLayout sexContainer = ViewBindings.findChildViewById(rootView, id);
      if (sexContainer == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.yourAddress;
      TextView yourAddress = ViewBindings.findChildViewById(rootView, id);
      if (yourAddress == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout, so a wrong root and a
      // missing child fail with different exceptions.
      return new FragmentEditInfoBinding((LinearLayout) rootView, birthDate, birthDateContainer,
          birthDateTitle, btnSubmit, city, cityContainer, cityTitle, knowWhere, knowWhereContainer,
          knowWhereTitle, marriageStatus, marriageStatusContainer, marriageStatusTitle, province,
          provinceContainer, provinceTitle, sex, sexContainer, sexTitle, yourAddress);
    }
    // Each step assigns id before its lookup, so after a break id holds the failed one. For
    // example, a break after the sex lookup leaves R.id.sex in id, and getResourceName expands it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
