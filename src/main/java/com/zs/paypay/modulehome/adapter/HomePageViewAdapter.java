/*
 * ViewPager2 adapter that serves an already-built list of home type page fragments, one page per
 * list entry. The list can be passed at construction or replaced later with
 * setHomeTypePageFragmentList, which refreshes the pager. getFragment lets callers reach the
 * fragment at a position.
 */
package com.zs.paypay.modulehome.adapter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zs.paypay.modulehome.home.HomeTypePageFragment;

import java.util.List;

public class HomePageViewAdapter extends FragmentStateAdapter {

    private List<HomeTypePageFragment> mHomeTypePageFragmentList;


    public HomePageViewAdapter(FragmentActivity fragment, FragmentManager fragmentManager, @Nullable List<HomeTypePageFragment> homeTypePageFragmentList) {
        super(fragmentManager, fragment.getLifecycle());
        if (null != homeTypePageFragmentList) {
            mHomeTypePageFragmentList = homeTypePageFragmentList;
        }
    }

    public HomePageViewAdapter(FragmentActivity fragment, FragmentManager fragmentManager) {
        this(fragment, fragmentManager, null);
    }

    public void setHomeTypePageFragmentList(List<HomeTypePageFragment> homeTypePageFragmentList) {
        mHomeTypePageFragmentList = homeTypePageFragmentList;
        //更新列表
        notifyDataSetChanged();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the existing fragment instance instead of creating one. getItemCount keeps
        // the pager's positions within the list size, so the null branches are not reached through
        // the pager itself.
        return null == mHomeTypePageFragmentList || mHomeTypePageFragmentList.isEmpty() || position >= mHomeTypePageFragmentList.size() ? null : mHomeTypePageFragmentList.get(position);
    }

    @Nullable
    public Fragment getFragment(int position) {

        // A negative position, a position past the end, or a missing or empty list all yield null,
        // so callers must check the result.
        if (position < 0 || null == mHomeTypePageFragmentList || mHomeTypePageFragmentList.isEmpty()) return null;

        Log.d("getFragment", " " + position + " size: " + mHomeTypePageFragmentList.size());

        return position >= mHomeTypePageFragmentList.size() ? null : mHomeTypePageFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return null != mHomeTypePageFragmentList ? mHomeTypePageFragmentList.size() : 0;
    }
}
