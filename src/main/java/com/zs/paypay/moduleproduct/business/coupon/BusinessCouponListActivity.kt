/*
 * Shows business coupons in three swipeable tabs. setViewBindView inflates the binding and sets it
 * as content, then initView attaches a pager adapter to the ViewPager and links the TabLayout to
 * it. The adapter builds one BusinessCouponFragment per page from a one-letter code and takes tab
 * titles from string resources.
 */
package com.zs.paypay.moduleproduct.business.coupon

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivityBusinessCouponListBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/product/BusinessCouponListActivity")
class BusinessCouponListActivity : BaseActivity() {

    /**
     * Assigned only in setViewBindView, and initView reads it, so initView running first would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mActivityMerchantCouponListBinding: ActivityBusinessCouponListBinding

    private lateinit var mMyCouponFragmentAdapter: MyCouponFragmentAdapter
    override fun useViewBinding(): Boolean {
        return true
    }

    override fun getLayoutResID(): Int {
        return 0
    }

    override fun initView() {
        super.initView();
        mMyCouponFragmentAdapter =
            MyCouponFragmentAdapter(supportFragmentManager, this)
        mActivityMerchantCouponListBinding.viewPager.adapter = mMyCouponFragmentAdapter
        mActivityMerchantCouponListBinding.tabLayout.getTabAt(0)?.select()
        // With three pages, a limit of 2 keeps every page alive once created: from page 0, pages 1
        // and 2 both lie within two steps.
        mActivityMerchantCouponListBinding!!.viewPager.offscreenPageLimit = 2
        // Passing false means the tabs are not rebuilt when the adapter reports data changes.
        mActivityMerchantCouponListBinding.tabLayout.setupWithViewPager(mActivityMerchantCouponListBinding!!.viewPager, false)
    }

    override fun setViewBindView() {
        super.setViewBindView();
        mActivityMerchantCouponListBinding =
            ActivityBusinessCouponListBinding.inflate(layoutInflater);
        setContentView(mActivityMerchantCouponListBinding.root);
    }
    private class MyCouponFragmentAdapter(
        private val mFragmentManager: FragmentManager,
        private val mContext: Context
    ) : FragmentPagerAdapter(mFragmentManager) {

        override fun getItem(position: Int): Fragment {
            // Pages 0, 1 and 2 map to codes A, U and E in tab order, and any other position falls
            // back to the A page.
            return when (position) {
                0 -> {
                    BusinessCouponFragment.newInstance("A")
                }
                1 -> {
                    BusinessCouponFragment.newInstance("U")
                }
                2 -> {
                    BusinessCouponFragment.newInstance("E")
                }
                else -> {
                    BusinessCouponFragment.newInstance("A")
                }
            }
        }

        // Looks up the fragment by the tag FragmentPagerAdapter assigns to its pages
        fun getFragment(position: Int): Fragment? {
            // Returns null until the pager has created that page.
            return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> {
                    mContext.getString(R.string.not_used)
                }
                1 -> {
                    mContext.getString(R.string.used)
                }
                2 -> {
                    mContext.getString(R.string.expire)
                }
                else -> {
                    // Positions past 2 get the default title, which is null.
                    super.getPageTitle(position)
                }
            }
        }

        override fun getCount(): Int {
            // Must match the three cases in getItem and getPageTitle, or extra pages show the A
            // list with no title.
            return 3
        }
    }




}
