/*
 * Screen reached through the ARouter path below; it shows business categories in a four-column
 * grid. The presenter's category query runs on start and on each pull-to-refresh, and its callback
 * fills the adapter and ends the refresh animation. Tapping a category either starts the uni-app
 * flow for "Tleva" or opens the product-category screen with the category as a Parcelable.
 */
package com.zs.paypay.modulehome.business

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.bean.business.BusinessCategory
import com.zs.paypay.modulehome.bean.business.BusinessShop
import com.zs.paypay.modulehome.contract.business.BusinessShopContract
import com.zs.paypay.modulehome.databinding.ActivityBusinessCategoryBinding
import com.zs.paypay.modulehome.presenter.business.QueryBusinessPresenter

@Route(path = "/home/BusinessCategoryActivity")
class BusinessCategoryActivity:BaseNetWorkActivity<QueryBusinessPresenter>(),BusinessShopContract.View{

    private lateinit var mBind : ActivityBusinessCategoryBinding
    private lateinit var mBusinessCategoryAdapter : BusinessCategoryAdapter
    override fun getLayoutResID(): Int {
        return R.layout.activity_business_category
    }

    override fun useViewBinding(): Boolean {
        return true;
    }

    override fun setViewBindView() {
        //1.开启
        super.setViewBindView()
        //2.创建
        mBind = ActivityBusinessCategoryBinding.inflate(layoutInflater)
        //3.添加
        setContentView(mBind.root)
    }

    override fun createPresenter(): QueryBusinessPresenter {
        return QueryBusinessPresenter(this)
    }

    override fun initView() {
        super.initView()
        // The adapter is created here and used by initListener, which needs it assigned first
        // because the field is lateinit.
        mBusinessCategoryAdapter = BusinessCategoryAdapter()
        mBind.recycleView.layoutManager = GridLayoutManager(this, 4)
        mBind.recycleView.adapter = mBusinessCategoryAdapter
        getPresenter().onQueryBusinessCategoryList()
        mBind.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun initListener() {
        super.initListener()
        mBusinessCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val businessCategory = adapter.data[position] as BusinessCategory
            // The "Tleva" category is matched by its exact name and opens the uni-app with the
            // given ids instead of the native product screen.
            if ("Tleva" == businessCategory.catName) {
                UniHelper.getInstance().initLocation("__UNI__APP_ID", "uni-app-tleva", this)
                return@setOnItemClickListener
            }
            // The category is passed under the key "BusinessCategory", which the target screen
            // must read with the same key.
            ARouter.getInstance().build("/home/SingleBusinessProductCategoryActivity")
                .withParcelable("BusinessCategory", businessCategory)
                .navigation()
        }

        mBind.smartRefreshLayout.setOnRefreshListener {
            getPresenter().onQueryBusinessCategoryList()
        }
    }


    override fun on_merchant_search_callback(data: ArrayList<BusinessShop>?) {

    }

    override fun onQueryBusinessCategoryListCallBack(businessCategoryList: MutableList<BusinessCategory>?) {
        mBusinessCategoryAdapter.setList(businessCategoryList)
        // This runs on every result, so the spinner started by a pull stops once the list is
        // replaced.
        mBind.smartRefreshLayout.finishRefresh()
    }


}
