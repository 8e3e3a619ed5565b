/*
 * Shows an account fund's transaction history as three swipeable tabs: all, income and
 * expenditure. Each tab is a FundDetailFragment built for a type code and the AccountFund from the
 * "Parcelable" extra. The time picker limits choices to the range from TimePickerUtils. When a
 * date is picked, it updates the month label and pushes the date into every tab's fragment. The
 * fragments are found by the tag FragmentPagerAdapter assigns them, so all three must stay
 * attached. initView keeps them attached by setting the offscreen page limit to 2.
 */
package com.zs.paypay.modulehome.fund;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.StringReplaceUtil;
import com.zs.paypay.modulebase.utils.TimePickerUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.picker.TimePicker;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.modulehome.fund.fragment.FundDetailFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/FundListActivity")
public class FundListActivity extends BaseActivity {
    TitleBar mTitleBar;
    TabLayout mTabLayout;
    TextView mTime;
    LinearLayout mTimeContainer;
    FontTextView mTimePickerSelect;
    ViewPager mViewPager;
    private FundDetailAdapter mFundDetailAdapter;
    private TimePicker mTimePicker;
    private Date mCurrentDate;
    
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fund_list;
    }
    
    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mTabLayout = findViewById(R.id.tabLayout);
        mTime = findViewById(R.id.time);
        mTimePickerSelect = findViewById(R.id.timePicker);
        mTimeContainer = findViewById(R.id.timeContainer);
        mViewPager = findViewById(R.id.viewPager);
        
        // The picker's listener uses mFundDetailAdapter, which is assigned later in this method.
        // This works because the listener only fires on a user selection, after initView has
        // finished.
        initTimePicker();
        
        // set current time
        mCurrentDate = Calendar.getInstance().getTime();
        // The label starts on the current month, in the same format used when a date is picked.
        updateTime(System.currentTimeMillis());
        
        AccountFund accountFund = getIntent().getParcelableExtra("Parcelable");
        mFundDetailAdapter = new FundDetailAdapter(getSupportFragmentManager(), this, accountFund);
        mViewPager.setAdapter(mFundDetailAdapter);
        mTabLayout.getTabAt(0).select();
        //缓存2页
        mViewPager.setOffscreenPageLimit(2);
        // Passing false for autoRefresh means the tabs are not rebuilt if the adapter later
        // reports a data change. The titles come from getPageTitle at setup time.
        mTabLayout.setupWithViewPager(mViewPager, false);
    }
    
    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        // Taps on the time container within one second of an accepted tap are ignored, so the
        // picker opens only once.
        RxView.clicks(mTimeContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> mTimePicker.show());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            
            }
            
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            
            }
        });
    }
    
    /**
     * Builds the picker once. Its selection callback sends the chosen Date to each fragment in
     * adapter order, positions 0 to 2.
     */
    private void initTimePicker() {
        mTimePicker = new TimePicker().setStartDate(TimePickerUtils.getStartCalendar())
                .setEndDate(TimePickerUtils.getEndCalendar())
                .setOnTimeSelectListener((date, v) -> {
                    updateTime(date.getTime());
                    int count = mFundDetailAdapter.getCount();
                    for (int i = 0; i < count; i++) {
                        // The cast assumes each tag-found fragment is the FundDetailFragment that
                        // getItem created for that position.
                        FundDetailFragment fragment = (FundDetailFragment) mFundDetailAdapter.getFragment(i);
                        fragment.setSearchDate(date);
                    }
                });
        mTimePicker.init(this);
    }
    
    private void updateTime(long timeMillis) {
        // Formats as year and two-digit month with a slash. StringReplaceUtil then turns that text
        // into the localised form shown in the label.
        String time = DateUtil.format(timeMillis, "yyyy/MM");
        mTime.setText(StringReplaceUtil.replaceYearAndMonth(this, time));
    }
    
    private static class FundDetailAdapter extends FragmentPagerAdapter {
        private FragmentManager mFragmentManager;
        private Context mContext;
        private AccountFund mAccountFund;
        
        public FundDetailAdapter(FragmentManager fm, Context context, AccountFund accountFund) {
            super(fm);
            // The manager is kept so getFragment can look up fragments the pager has already
            // added.
            this.mFragmentManager = fm;
            this.mContext = context;
            this.mAccountFund = accountFund;
        }
        
        @Override
        public FundDetailFragment getItem(int position) {
            // Positions map to type codes 0→1, 1→3 and 2→2, so the income tab uses code 3 and the
            // expenditure tab uses code 2. The tab titles come from getPageTitle.
            switch (position) {
                case 0:
                    return FundDetailFragment.newInstance(1, mAccountFund);
                case 1:
                    return FundDetailFragment.newInstance(3, mAccountFund);
                case 2:
                    return FundDetailFragment.newInstance(2, mAccountFund);
                default:
                    break;
            }
            // Reached only for positions outside 0 to 2, which getCount never produces.
            return null;
        }
        
        /**
         * 这仅仅在ViewPager中可用或其他自引用容器类对象
         */
        public Fragment getFragment(int position) {
            // Rebuilds FragmentPagerAdapter's default tag. For position 1 this gives
            // "android:switcher:" + the viewPager id + ":1". It returns null for a page the pager
            // has not yet added.
            String tag = "android:switcher:" + R.id.viewPager + ":" + position;
            return mFragmentManager.findFragmentByTag(tag);
        }
        
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return mContext.getString(R.string.all);
                case 1:
                    return mContext.getString(R.string.income);
                case 2:
                    return mContext.getString(R.string.expend);
                default:
                    return super.getPageTitle(position);
            }
            
        }
        
        @Override
        public int getCount() {
            // Must match the three cases in getItem and getPageTitle, and the loop bound used when
            // a date is picked.
            return 3;
        }
    }
}
