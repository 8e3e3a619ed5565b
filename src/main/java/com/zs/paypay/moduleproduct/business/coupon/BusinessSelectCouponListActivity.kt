/*
 * Shows a two-tab pager of BusinessSelectCouponFragment pages for picking a business coupon. The
 * three route extras are injected into public fields, and initView then hands them unchanged to
 * the adapter. The adapter passes the same values to both pages and varies only a "Y" or "N" flag
 * per tab. The fields must be filled before initView runs, because the adapter copies them when it
 * is built.
 */
package com.zs.paypay.moduleproduct.business.coupon

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zs.paypay.modulebase.base.BaseActivity
import com.zs.paypay.moduleproduct.R
import com.zs.paypay.moduleproduct.databinding.ActivitySelectBusinessCouponListBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/product/BusinessSelectCouponListActivity")
class BusinessSelectCouponListActivity : BaseActivity() {
    // Filled from the intent extras by BusinessSelectCouponListActivity$$ARouter$$Autowired
    @JvmField
    var pay_amount: String? = null

    @JvmField
    var business_storeId: String? = null

    @JvmField
    var businessCouponJson: String? = null

    /**
     * Set in setViewBindView, so that method must run before initView reads the pager and tabs.
     */
    private lateinit var mBinding: ActivitySelectBusinessCouponListBinding

    private lateinit var mMyCouponFragmentAdapter: MyCouponFragmentAdapter

    override fun setViewBindView() {
        super.setViewBindView()
        mBinding = ActivitySelectBusinessCouponListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun getLayoutResID(): Int {
        return 0
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        // The adapter holds its own references to the three values, so reassigning the fields
        // after this line does not reach the pages.
        mMyCouponFragmentAdapter =
            MyCouponFragmentAdapter(
                supportFragmentManager,
                this,
                pay_amount,
                business_storeId,
                businessCouponJson
            )
        mBinding.viewPager.adapter = mMyCouponFragmentAdapter
        mBinding.tabLayout.getTabAt(0)?.select()
        // A limit of 2 keeps both pages attached once they are created, so switching tabs does not
        // rebuild either fragment.
        mBinding.viewPager.offscreenPageLimit = 2
        // Passing false means the tabs do not re-read their titles when the adapter's data set
        // changes.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
    }

    private class MyCouponFragmentAdapter(
        private val mFragmentManager: FragmentManager,
        private val mContext: Context,
        private val mPayAmount: String?,
        private val mStoreId: String?,
        private val mBusinessCouponJson: String?
    ) :
        FragmentPagerAdapter(
            mFragmentManager
        ) {
        /**
         * Position 0 builds the "Y" page and position 1 the "N" page. With getCount at 2, the
         * pager does not reach the else branch.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return BusinessSelectCouponFragment.newInstance(
                    "Y",
                    mPayAmount,
                    mStoreId,
                    mBusinessCouponJson
                )

                1 -> return BusinessSelectCouponFragment.newInstance(
                    "N",
                    mPayAmount,
                    mStoreId,
                    mBusinessCouponJson
                )

                else -> return BusinessSelectCouponFragment.newInstance(
                    "Y",
                    mPayAmount,
                    mStoreId,
                    mBusinessCouponJson
                )
            }
        }

        /**
         * The tag matches the one FragmentPagerAdapter gives its pages for the default item id.
         * This finds a position's fragment once the pager has added it and returns null before
         * then.
         */
        fun getFragment(position: Int): Fragment? {
            return mFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        }

        /**
         * Positions other than 0 and 1 fall through to the base class title.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return mContext.getString(R.string.can_use)
                1 -> return mContext.getString(R.string.not_available)
            }
            return super.getPageTitle(position)
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
