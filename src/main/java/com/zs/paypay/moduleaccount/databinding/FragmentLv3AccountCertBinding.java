/*
 * Gives typed access to the views of the fragment_lv3_account_cert layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * can also be given a root that was inflated elsewhere. It finds each required child by id, in
 * alphabetical order of the id names, and calls the private constructor only once every lookup has
 * succeeded. If any child is absent, no binding is created and a NullPointerException naming the
 * first missing id is thrown.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.UploadImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. Inflating again yields new views and needs a new binding.
 */
public final class FragmentLv3AccountCertBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View, so getRoot can hand back the concrete type and callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IconTextRow businessPurpose;

  @NonNull
  public final TextView idBackTitle;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final TextView lawTitle;

  @NonNull
  public final LinearLayout lv4Container;

  @NonNull
  public final TextView mustUploadOneOrMoreTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout personalPictureContainer;

  @NonNull
  public final LinearLayout pictureContainer;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView title;

  @NonNull
  public final UploadImageView uploadIdBackProofImageView;

  @NonNull
  public final UploadImageView uploadIdImageView;

  @NonNull
  public final UploadImageView uploadImageView;

  @NonNull
  public final UploadImageView uploadLawImageView;

  @NonNull
  public final UploadImageView uploadNifImageView;

  @NonNull
  public final UploadImageView uploadTemporaryBlockPictureImageView;

  @NonNull
  public final UploadImageView uploadTemporaryPictureImageView;

  private FragmentLv3AccountCertBinding(@NonNull ScrollView rootView,
      @NonNull IconTextRow businessPurpose, @NonNull TextView idBackTitle, @NonNull TextView idTitle,
      @NonNull TextView lawTitle, @NonNull LinearLayout lv4Container,
      @NonNull TextView mustUploadOneOrMoreTitle, @NonNull TextView next,
      @NonNull LinearLayout personalPictureContainer, @NonNull LinearLayout pictureContainer,
      @NonNull TextView protocol, @NonNull TextView title,
      @NonNull UploadImageView uploadIdBackProofImageView,
      @NonNull UploadImageView uploadIdImageView, @NonNull UploadImageView uploadImageView,
      @NonNull UploadImageView uploadLawImageView, @NonNull UploadImageView uploadNifImageView,
      @NonNull UploadImageView uploadTemporaryBlockPictureImageView,
      @NonNull UploadImageView uploadTemporaryPictureImageView) {
    this.rootView = rootView;
    this.businessPurpose = businessPurpose;
    this.idBackTitle = idBackTitle;
    this.idTitle = idTitle;
    this.lawTitle = lawTitle;
    this.lv4Container = lv4Container;
    this.mustUploadOneOrMoreTitle = mustUploadOneOrMoreTitle;
    this.next = next;
    this.personalPictureContainer = personalPictureContainer;
    this.pictureContainer = pictureContainer;
    this.protocol = protocol;
    this.title = title;
    this.uploadIdBackProofImageView = uploadIdBackProofImageView;
    this.uploadIdImageView = uploadIdImageView;
    this.uploadImageView = uploadImageView;
    this.uploadLawImageView = uploadLawImageView;
    this.uploadNifImageView = uploadNifImageView;
    this.uploadTemporaryBlockPictureImageView = uploadTemporaryBlockPictureImageView;
    this.uploadTemporaryPictureImageView = uploadTemporaryPictureImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override: it narrows ViewBinding's View return to ScrollView.
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root receives no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLv3AccountCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLv3AccountCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent. The parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_lv3_account_cert, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks run here as when bind is called directly, so a layout missing a child fails
    // at inflation time.
    return bind(root);
  }

  /**
   * Only the children of rootView are searched, not rootView itself, through
   * ViewBindings.findChildViewById. rootView must be a ScrollView, since the return step casts it;
   * any other root type raises ClassCastException there.
   */
  @NonNull
  public static FragmentLv3AccountCertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, and a null result breaks out of this labeled
    // block with that id still held. The first absent view is therefore the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.businessPurpose;
      IconTextRow businessPurpose = ViewBindings.findChildViewById(rootView, id);
      if (businessPurpose == null) {
        break missingId;
      }

      id = R.id.idBackTitle;
      TextView idBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (idBackTitle == null) {
        break missingId;
      }

      id = R.id.idTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.lawTitle;
      TextView lawTitle = ViewBindings.findChildViewById(rootView, id);
      if (lawTitle == null) {
        break missingId;
      }

      id = R.id.lv4Container;
      LinearLayout lv4Container = ViewBindings.findChildViewById(rootView, id);
      if (lv4Container == null) {
        break missingId;
      }

      id = R.id.mustUploadOneOrMoreTitle;
      TextView mustUploadOneOrMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (mustUploadOneOrMoreTitle == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.personalPictureContainer;
      LinearLayout personalPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalPictureContainer == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      LinearLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploadIdBackProofImageView;
      UploadImageView uploadIdBackProofImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdBackProofImageView == null) {
        break missingId;
      }

      id = R.id.uploadIdImageView;
      UploadImageView uploadIdImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdImageView == null) {
        break missingId;
      }

      id = R.id.uploadImageView;
      UploadImageView uploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView == null) {
        break missingId;
      }

      id = R.id.uploadLawImageView;
      UploadImageView uploadLawImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadLawImageView == null) {
        break missingId;
      }

      id = R.id.uploadNifImageView;
      UploadImageView uploadNifImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadNifImageView == null) {
        break missingId;
      }

      id = R.id.uploadTemporaryBlockPictureImageView;
      UploadImageView uploadTemporaryBlockPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTemporaryBlockPictureImageView == null) {
        break missingId;
      }

      id = R.id.uploadTemporaryPictureImageView;
      UploadImageView uploadTemporaryPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTemporaryPictureImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentLv3AccountCertBinding((ScrollView) rootView, businessPurpose, idBackTitle,
          idTitle, lawTitle, lv4Container, mustUploadOneOrMoreTitle, next, personalPictureContainer,
          pictureContainer, protocol, title, uploadIdBackProofImageView, uploadIdImageView,
          uploadImageView, uploadLawImageView, uploadNifImageView,
          uploadTemporaryBlockPictureImageView, uploadTemporaryPictureImageView);
    }
    // Turns the held id into its full resource name for the message. For example, if idTitle is
    // absent, id still equals R.id.idTitle, and the message ends with that id's name in
    // package:id/idTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
