/*
 * Lists group-buying orders in three tabs, one SetMealFragment per status. initView attaches the
 * adapter to the view pager and links the tab layout to it. The adapter maps each position to a
 * status string and a title resource, and any other position falls back to the first status.
 */
package com.zs.paypay.moduleproduct.business.groupbuying

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessMyGroupBuyingListBinding

/**
 * 商家端 组队购列表
 */
@Route(path = "/product/MyGroupListActivity")
class BusinessGroupListActivity : BaseActivity() {

    private lateinit var mMyGroupBuyingAdapter: MyGroupBuyingAdapter
    private lateinit var mActivityMyGroupBuyingListBinding: ActivityBusinessMyGroupBuyingListBinding

    override fun getLayoutResID(): Int {
        return R.layout.activity_business_my_group_buying_list
    }

    override fun setViewBindView() {
        super.setViewBindView()
        // The binding must be created here, before initView reads its viewPager and tabLayout.
        mActivityMyGroupBuyingListBinding = ActivityBusinessMyGroupBuyingListBinding.inflate(layoutInflater)
        setContentView(mActivityMyGroupBuyingListBinding.root)
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        mMyGroupBuyingAdapter = MyGroupBuyingAdapter(supportFragmentManager, this)
        mActivityMyGroupBuyingListBinding.viewPager.adapter = mMyGroupBuyingAdapter
        mActivityMyGroupBuyingListBinding.tabLayout.getTabAt(0)?.select()
        // With three pages and a limit of 2, all pages stay attached after creation, even when
        // viewed from the first tab.
        mActivityMyGroupBuyingListBinding.viewPager.offscreenPageLimit = 2
        mActivityMyGroupBuyingListBinding.tabLayout.setupWithViewPager(
            mActivityMyGroupBuyingListBinding.viewPager,
            false
        )
    }

    private class MyGroupBuyingAdapter(
        private val mFragmentManager: FragmentManager,
        private val mContext: Context
    ) :
        FragmentPagerAdapter(
            mFragmentManager
        ) {

        /**
         * Position 0 maps to "Unused", 1 to "Finished" and 2 to "Expired". Any other value also
         * gets "Unused".
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return SetMealFragment.newInstance("Unused")
                1 -> return SetMealFragment.newInstance("Finished")
                2 -> return SetMealFragment.newInstance("Expired")
            }
            return SetMealFragment.newInstance("Unused")
        }

        /**
         * Looks up a page by the tag FragmentPagerAdapter assigns it, for example
         * "android:switcher:" plus the viewPager id plus ":1" for the second tab. It returns null
         * until that page is added.
         */
        fun getFragment(position: Int): Fragment? {
            return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)
        }

        /**
         * Titles follow the same order as getItem, so the tab titled with R.string.used at
         * position 1 lines up with the "Finished" page.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return mContext.getString(R.string.not_used)
                1 -> return mContext.getString(R.string.used)
                2 -> return mContext.getString(R.string.expire)
            }
            return super.getPageTitle(position)
        }

        override fun getCount(): Int {
            return 3
        }
    }
}
