package com.zs.paypay.modulehome.home

import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zs.paypay.modulebase.arouter.IProvider.UniAppControlIProvider
import com.zs.paypay.modulebase.arouter.IProvider.UniAppIProvider
import com.zs.paypay.modulebase.base.App
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.AppVersion
import com.zs.paypay.modulebase.bean.LocalUser
import com.zs.paypay.modulebase.net.bean.BaseBody
import com.zs.paypay.modulebase.request.AppVersionReq
import com.zs.paypay.modulebase.uni.UniHelper
import com.zs.paypay.modulebase.utils.JsonUtil
import com.zs.paypay.modulebase.utils.Preference
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.adapter.HomePageAdapter
import com.zs.paypay.modulehome.bean.HomePageData
import com.zs.paypay.modulehome.contract.HomePageContract
import com.zs.paypay.modulehome.presenter.HomePagePresenter
import org.json.JSONObject

@Route(path = "/home/HomePageActivity")
class HomePageActivity : BaseNetWorkActivity<HomePagePresenter>(), HomePageContract.View {

    private lateinit var mHomePageAdapter: HomePageAdapter

    private lateinit var mHomePageHelper: HomePageHelper

    var mHomePageDataList: ArrayList<HomePageData> = ArrayList()

    private var mClickTime = -1L

    /**
     * 小程序通信deeplink.
     */
    private var mUni_MiniProgramDeepLink = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_home_page
    }

    override fun initView() {
        super.initView()
        mHomePageAdapter = HomePageAdapter(this@HomePageActivity)

        findViewById<RecyclerView>(R.id.recycleView).layoutManager = GridLayoutManager(this@HomePageActivity, 4)
        findViewById<RecyclerView>(R.id.recycleView).adapter = mHomePageAdapter

        mHomePageHelper = HomePageHelper(this)
        KeyBoardUtils.closeKeyboard(this)
    }

    override fun initListener() {
        super.initListener()
        mHomePageAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, position)
        }
    }

    override fun initData() {
        super.initData()
        Preference.get().getString("homePage")
        val spText = MMKV.defaultMMKV().decodeString("homePage")
        val type = object : TypeToken<List<HomePageData?>?>() {}.type
        var dataList: List<HomePageData> = ArrayList()
        if (!TextUtils.isEmpty(spText)) {
            dataList = JsonUtil.fromJson<List<HomePageData>>(spText, type)
        }
        // If the stored text is missing, or parses to an empty list, the default list is used
        // instead. So the page only stays empty if the defaults are empty too.
        if (dataList.isEmpty()) {
            dataList = HomePageHelper.getDefaultHomePageDataList(this)
        }
        if (dataList.isNotEmpty()) {
            val catIdSet: HashSet<String> = HashSet()
            val list: ArrayList<HomePageData> = ArrayList()
            for (homePageData in dataList) {
                // Only the first entry seen for each catId makes its title row, so a duplicated
                // catId still gets one header, and that header uses the first entry's catName and
                // catOrder.
                if (catIdSet.add(homePageData.catId)) {
                    val data = HomePageData()
                    data.isTitle = true
                    data.catName = homePageData.catName
                    data.catId = homePageData.catId
                    data.catOrder = homePageData.catOrder
                    list.add(data)
                }
            }
            // Titles are sorted ascending by catOrder. Kotlin's sortWith is stable, so titles with
            // equal catOrder keep their first-seen order.
            list.sortWith { o1, o2 -> o1.catOrder - o2.catOrder }
            // Each title is followed by every entry with its catId, in stored order. For example,
            // A(cat 2, order 2), B(cat 1, order 1), C(cat 2) gives [title 1, B, title 2, A, C]. A
            // title with an empty catId is added with no items under it.
            for (data in list) {
                val catId = data.catId
                mHomePageDataList.add(data)
                if (!TextUtils.isEmpty(catId)) {
                    for (dataItem in dataList) {
                        if (catId == dataItem.catId) {
                            mHomePageDataList.add(dataItem)
                        }
                    }
                }
            }
            mHomePageAdapter.setList(mHomePageDataList)
        }
    }


    override fun onResume() {
        super.onResume()
        KeyBoardUtils.closeKeyboard(this)
        closeKeyBoard()
    }


    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks closer than 1000 ms to the last accepted one are ignored. mClickTime starts at
        // -1, so the first click always passes.
        if (currentTimeMillis - mClickTime > 1000) {
            mClickTime = currentTimeMillis
            Log.d(TAG, "可以点击  ")
            var data: MutableList<*>? = adapter.data
            if (data != null && data.isNotEmpty()) {
                // Position indexes the adapter data, which holds title rows mixed in with items.
                // Titles are not clickable.
                val homePageData: HomePageData = data.get(position) as HomePageData
                if (homePageData.isTitle) return
                if (homePageData.type == "miniProgram") {
                    val appMid = homePageData.miniProgramId
                    // Cleared on every mini-program click so a link from an earlier tap is not
                    // reused. The __UNI__C064841 branch leaves it empty.
                    mUni_MiniProgramDeepLink = ""
                    if (!TextUtils.isEmpty(appMid) && appMid != null) {
                        when (appMid) {
                            "__UNI__C064841" -> {
                                clickTleva()
                            }
                            "__UNI__FBA9D65" -> {
                                mUni_MiniProgramDeepLink = homePageData.miniProgramDeepLink
                                clickRechargeCenter()
                            }
                            "__UNI__C04ACA1" -> {
                                mUni_MiniProgramDeepLink = homePageData.miniProgramDeepLink
                                UniHelper.getInstance().initUniAgent("__UNI__C04ACA1", this@HomePageActivity, mUni_MiniProgramDeepLink)
                            }
                            "__UNI__D2F7FC8" -> {
                                mUni_MiniProgramDeepLink = homePageData.miniProgramDeepLink
                                UniHelper.getInstance().initUniAgent("__UNI__D2F7FC8", this@HomePageActivity, mUni_MiniProgramDeepLink)
                            }
                            "__UNI__8300E53" -> {
                                mUni_MiniProgramDeepLink = homePageData.miniProgramDeepLink
                                val baseBody = BaseBody<Any>()
                                baseBody.localMemberIdentity = LocalUser.getLocalUser().account
                                baseBody.userType = LocalUser.getLocalUser().memberType
                                val json = JsonUtil.toJson(baseBody)
                                UniHelper.getInstance().initUniApp("__UNI__8300E53", "uni-app-kwik", this@HomePageActivity, json, mUni_MiniProgramDeepLink)
                            }
                        }
                    }
                } else {
                    getHomePageHelper().handleItemClick(homePageData)
                }
            }
        }
    }

    private fun getHomePageHelper(): HomePageHelper {
        return mHomePageHelper
    }

    override fun createPresenter(): HomePagePresenter {
        return HomePagePresenter(this)
    }

    /**
     * The field mUni_MiniProgramDeepLink is read here when the response arrives, not when the
     * click happened, so a later click can change which link is used.
     */
    override fun onGet_update_strategyCallback(appVersion: AppVersion?) {
        if (appVersion != null) {
            Log.d(TAG, " " + appVersion);
            var appId = appVersion.appId
            // The server reports app ids such as "uni-app-tleva". These two are mapped back to the
            // local __UNI__ ids, which getUniInfo and openUniAppPage receive.
            if ("uni-app-tleva" == appId) {
                appId = "__UNI__C064841"
            }
            if ("uni-app-rechargecenter" == appId) {
                appId = "__UNI__FBA9D65"
            }
            appVersion.appId = appId

            Log.d(TAG, "appId $appId")
            val uniService = ARouter.getInstance()
                .build("/service/control_service").navigation() as UniAppControlIProvider
            var jsonObject: JSONObject? = null
            jsonObject = uniService.getUniInfo(appId)

            try {
                if (jsonObject == null) {
                    Log.d(TAG, "本地没有 需要下载")
                    downLoadUniFile(uniService, appVersion)
                } else {
                    Log.d(TAG, "本地uni $jsonObject")
                    val netVersion = appVersion.version
                    // getString throws JSONException if "name" is absent. The catch below then
                    // swallows it and nothing opens or downloads.
                    val version: String = jsonObject.getString("name")
                    Log.d(TAG, "name: $version")
                    // The local version must equal the server version, ignoring case, for the
                    // local copy to open. Any difference, or an empty local version, triggers a
                    // download.
                    if (!TextUtils.isEmpty(version) && version.equals(netVersion, ignoreCase = true)) {
                        val body = BaseBody<Any?>()
                        JsonUtil.toJson(body)
                        uniService.openUniAppPage(
                            this@HomePageActivity,
                            appId,
                            null,
                            mUni_MiniProgramDeepLink
                        );
                    } else {
                        downLoadUniFile(uniService, appVersion)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun downLoadUniFile(
        uniAppControlIProvider: UniAppControlIProvider,
        appVersion: AppVersion
    ) {
        // Copied into UniHelper before the download call, so UniHelper holds the link from the
        // current click.
        UniHelper.getInstance().uni_MiniProgramDeepLink = mUni_MiniProgramDeepLink
        UniHelper.getInstance().downLoadUniFile(uniAppControlIProvider, appVersion, this)
    }


    private fun clickRechargeCenter() {
        // Users who cannot trade are sent to setNecessaryCondition instead of opening the recharge
        // center.
        if (!LocalUser.getLocalUser().isCanTrade) {
            setNecessaryCondition()
            return
        }
        val appid = Preference.get().getString("appid")
        val tLevaId = "__UNI__FBA9D65"
        // If the stored "appid" already matches this mini program, the update strategy is
        // requested at once. Otherwise the SDK is initialised for this id first, and the request
        // runs in its completion callback.
        if (tLevaId.equals(appid, true)) {
            get_update_strategyByUniAppId("uni-app-rechargecenter")
        } else {
            val uniService = ARouter.getInstance().build("/service/uniApp").navigation() as UniAppIProvider
            uniService.onInitUniAppSdk("__UNI__FBA9D65", App.getAppContext()) {
                Log.d(TAG, "重新初始化完成")
                get_update_strategyByUniAppId("uni-app-rechargecenter")
            }
        }
    }

    private fun clickTleva() {
        val appid = Preference.get().getString("appid")
        val tLevaId = "__UNI__C064841"
        if (tLevaId.equals(appid, true)) {
            get_update_strategyByUniAppId("uni-app-tleva")
        } else {
            val uniService = ARouter.getInstance().build("/service/uniApp").navigation() as UniAppIProvider
            uniService.onInitUniAppSdk("__UNI__C064841", App.getAppContext()) {
                Log.d(TAG, "重新初始化完成")
                get_update_strategyByUniAppId("uni-app-tleva")
            }
        }

    }

    private fun get_update_strategyByUniAppId(appVersionId: String) {
        val appVersionReq = AppVersionReq()
        appVersionReq.appId = appVersionId
        presenter.get_update_strategy(appVersionReq)
    }
}
