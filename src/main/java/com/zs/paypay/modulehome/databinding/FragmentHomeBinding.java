/*
 * Exposes the home fragment's view tree, rooted at a SmartRefreshLayout, as twenty-one public
 * final fields. Twenty of them are descendants found by id, and smartRefreshLayout is the root
 * itself. The inflate overloads inflate R.layout.fragment_home and pass the view to bind. bind
 * walks the ids in a fixed order, stopping at the first missing one to throw with its resource
 * name; if all are found it hands every view to the private constructor.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.HomeFontLayout;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.view.HomeNoticeView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as smartRefreshLayout, since bind passes rootView for both; getRoot() returns it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Every public field is final and non-null once built, because bind throws rather than pass a
   * null.
   */
  @NonNull
  public final ImageView adver;

  @NonNull
  public final HomeFontLayout bankCard;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout discussContainer;

  @NonNull
  public final AppCompatImageView headPortrait;

  @NonNull
  public final HomeNoticeView homeNoticeView;

  @NonNull
  public final LinearLayout linkUsContainer;

  @NonNull
  public final FontTextView message;

  /**
   * messageHint and split are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View messageHint;

  @NonNull
  public final ViewPager2 pageViewPager;

  @NonNull
  public final HomeFontLayout payMoney;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final HomeFontLayout receiveMoney;

  @NonNull
  public final HomeFontLayout scan;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not a descendant looked up by id but the root itself, the same instance as rootView and
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View split;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView adver,
      @NonNull HomeFontLayout bankCard, @NonNull Banner banner, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout discussContainer, @NonNull AppCompatImageView headPortrait,
      @NonNull HomeNoticeView homeNoticeView, @NonNull LinearLayout linkUsContainer,
      @NonNull FontTextView message, @NonNull View messageHint, @NonNull ViewPager2 pageViewPager,
      @NonNull HomeFontLayout payMoney, @NonNull ImageView phone,
      @NonNull HomeFontLayout receiveMoney, @NonNull HomeFontLayout scan,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View split, @NonNull TabLayout tabLayout, @NonNull TextSwitcher textSwitcher,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adver = adver;
    this.bankCard = bankCard;
    this.banner = banner;
    this.bottomContainer = bottomContainer;
    this.discussContainer = discussContainer;
    this.headPortrait = headPortrait;
    this.homeNoticeView = homeNoticeView;
    this.linkUsContainer = linkUsContainer;
    this.message = message;
    this.messageHint = messageHint;
    this.pageViewPager = pageViewPager;
    this.payMoney = payMoney;
    this.phone = phone;
    this.receiveMoney = receiveMoney;
    this.scan = scan;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.split = split;
    this.tabLayout = tabLayout;
    this.textSwitcher = textSwitcher;
    this.title = title;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only contributes layout parameters; attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path after this block, with id still
    // holding the id just searched; reaching the return means all twenty lookups succeeded.
    missingId: {
      id = R.id.adver;
      ImageView adver = ViewBindings.findChildViewById(rootView, id);
      if (adver == null) {
        break missingId;
      }

      id = R.id.bankCard;
      HomeFontLayout bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.discussContainer;
      LinearLayout discussContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussContainer == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      AppCompatImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.homeNoticeView;
      HomeNoticeView homeNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeView == null) {
        break missingId;
      }

      id = R.id.linkUsContainer;
      LinearLayout linkUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkUsContainer == null) {
        break missingId;
      }

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageHint;
      View messageHint = ViewBindings.findChildViewById(rootView, id);
      if (messageHint == null) {
        break missingId;
      }

      id = R.id.pageViewPager;
      ViewPager2 pageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pageViewPager == null) {
        break missingId;
      }

      id = R.id.payMoney;
      HomeFontLayout payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.receiveMoney;
      HomeFontLayout receiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoney == null) {
        break missingId;
      }

      id = R.id.scan;
      HomeFontLayout scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root already is the refresh layout, so it is taken by casting rather than searched
      // for. Because this cast comes before the split, tabLayout, textSwitcher and title lookups,
      // a root of another type throws ClassCastException here, even if one of those later views is
      // also absent.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several parameters share a
      // type, such as bankCard, payMoney, receiveMoney and scan, so swapping two would still
      // compile but wire the wrong views.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, adver, bankCard, banner,
          bottomContainer, discussContainer, headPortrait, homeNoticeView, linkUsContainer, message,
          messageHint, pageViewPager, payMoney, phone, receiveMoney, scan, scrollView,
          smartRefreshLayout, split, tabLayout, textSwitcher, title);
    }
    // If only homeNoticeView were absent, the earlier seven lookups succeed and the message ends
    // in that view's "package:id/homeNoticeView" name; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
