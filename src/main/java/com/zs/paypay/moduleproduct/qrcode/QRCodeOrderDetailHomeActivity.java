/*
 * Pages through a list of QR codes from a JSON array passed in as the "QRCodeList" route extra,
 * showing one QRCodeOrderDetailHomeFragment per code. initView finds the views and parses the
 * JSON. It attaches the adapter only when at least one code is present, then registers for
 * EventBus; onDestroy unregisters. A FinishPage event with action FINISH_QR_CODE_PAGE closes the
 * page, and the title bar's right view opens QRCodeHomeActivity.
 */
package com.zs.paypay.moduleproduct.qrcode;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.qrcode.data.FinishPage;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter maps this path to the activity, and its generated Autowired class fills
 * mQRCodeListJsonData.
 */
@Route(path = "/product/QRCodeOrderDetailHomeActivity")
public class QRCodeOrderDetailHomeActivity extends BaseActivity {
    TitleBar mTitleBar;
    ViewPager mViewPager;
    ArrayList<QRCode> mQRCodeList;

    /** 由路由参数 "QRCodeList" 注入 */
    String mQRCodeListJsonData;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_qrcode_order_detail_home;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mViewPager = findViewById(R.id.viewPager);

        // mQRCodeListJsonData is read here, so it must already be injected when initView runs. A
        // null or empty string leaves mQRCodeList null.
        if(!TextUtils.isEmpty(mQRCodeListJsonData)){
            Type type = new TypeToken<List<QRCode>>(){}.getType();
            mQRCodeList = (ArrayList<QRCode>) JsonUtil.fromJson(mQRCodeListJsonData,type);
        }

        // With no codes, the pager gets no adapter and stays blank.
        if(mQRCodeList != null && !mQRCodeList.isEmpty()){
            QRCodeHomeFragmentAdapter adapter = new QRCodeHomeFragmentAdapter(getSupportFragmentManager(), mQRCodeList);
            mViewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive, so swiping between
            // nearby codes does not recreate their fragments.
            mViewPager.setOffscreenPageLimit(2);
        }
        // Registration here pairs with unregistration in onDestroy, so FinishPage events reach the
        // page only while it is alive.
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTitleBar.setOnRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens QRCodeHomeActivity with the QR_CODE_ACTION extra set to 1, which that
                // activity reads.
                Launcher.with(QRCodeOrderDetailHomeActivity.this, QRCodeHomeActivity.class).putExtra("QR_CODE_ACTION", 1).execute();
            }
        });
    }

    private static class QRCodeHomeFragmentAdapter extends FragmentPagerAdapter{
        private FragmentManager mFragmentManager;
        private ArrayList<QRCode> mQRCodes;

        public QRCodeHomeFragmentAdapter(FragmentManager fm, ArrayList<QRCode> qrCodes) {
            super(fm);
            mFragmentManager = fm;
            mQRCodes = qrCodes;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for pages it has not yet created. A position
            // past the end of the list yields null.
            if(mQRCodes != null && mQRCodes.size() > position){
                QRCode code = mQRCodes.get(position);
                // Each fragment receives its index, the total count, its own code and the whole
                // list, plus a false flag.
                return QRCodeOrderDetailHomeFragment.newInstance(position,mQRCodes.size(),code, mQRCodes,false);
            }
            return null;
        }

        @Override
        public int getCount() {
            return mQRCodes != null?mQRCodes.size() : 1;
        }

        public Fragment getFragment(int position){
            // Finds a page already added by FragmentPagerAdapter through the tag that adapter
            // assigns: "android:switcher:" + pager view id + ":" + position. For position 2 the
            // tag ends in ":2". A page that has not been created returns null.
            return mFragmentManager.findFragmentByTag("android:switcher:"+R.id.viewPager+':'+position);
        }
    }

    /** 监听并关闭当前页面 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishPageEvent(FinishPage finishPage) {
        // The action is compared ignoring case. A null event or any other action leaves the page
        // open.
        if(finishPage != null
                && "FINISH_QR_CODE_PAGE".equalsIgnoreCase(finishPage.getAction())){
            finish();
        }
    }
}
