/*
 * Lets a developer choose which runtime URL set the app talks to. initView fills a spinner with
 * the sets from URLFactory and preselects the one named in the default_url preference, or Product
 * when none is stored. Picking an item shows its detail. Confirming saves the name, switches
 * URLFactory to that set, restarts the download service, shows the item's display name and closes
 * the screen. multiClickToStart opens the screen after repeated touches on a given view.
 */
package com.zs.paypay.moduleaccount.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.net.url.RunURL;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.utils.MultiTouchListener;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RuntimeURLSwitchActivity extends BaseActivity {
    TitleBar mTitleBar;
    TextView mName;
    TextView mConfirm;
    Spinner mSpinner;
    TextView mContent;

    private ArrayAdapter<RunURL> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_runtime__url_switch;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mName = (TextView) findViewById(R.id.name);
        mConfirm = (TextView) findViewById(R.id.confirm);
        mSpinner = (Spinner) findViewById(R.id.spinner);
        mContent = (TextView) findViewById(R.id.content);
        Map<String, RunURL> runtimeURLMap = URLFactory.getRuntimeURLMap(this);
        // The list follows the map's iteration order, and ArrayAdapter labels each row with the
        // RunURL's toString.
        List<RunURL> data = new ArrayList<>(runtimeURLMap.values());
        mAdapter = new ArrayAdapter<RunURL>(this, android.R.layout.simple_list_item_multiple_choice, data);
        mSpinner.setAdapter(mAdapter);
        String defaultURL = Preference.get().getString("default_url");
        if (TextUtils.isEmpty(defaultURL)) {
            defaultURL = "Product";
        }
        // Searches by name; if nothing matches, the spinner keeps its initial selection.
        int i = 0;
        for (RunURL runURL : data) {
            if (runURL.getName().equals(defaultURL)) {
                mSpinner.setSelection(i);
                break;
            }
            i++;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Removes braces and spaces from the detail text, so for example "{a, b}" becomes
            // "a,b".
            final String REGEX = "\\{|\\}| ";

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RunURL item = mAdapter.getItem(position);
                if (item != null) {
                    mContent.setText(item.getDetail().replaceAll(REGEX, ""));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        RxView.clicks(mConfirm).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    int selectedItemPosition = mSpinner.getSelectedItemPosition();
                    RunURL item = mAdapter.getItem(selectedItemPosition);
                    if (item != null) {
                        // Saving the name before switching keeps the stored default in line with
                        // the active set the next time this screen opens.
                        Preference.get().setString("default_url", item.getName());
                        URLFactory.switchURL(this, item);
                        //切换URL之后，重启下载服务。
                        DownloadService.startDownloadService(this, "all");
                        showToast(item.getDisplayName());
                        finish();
                    }
                });
    }


    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RuntimeURLSwitchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 连续点击count次后打开此页面。
     */
    public static void multiClickToStart(View view, int count) {
        // MultiTouchListener runs the lambda once count touches are reached. setOnTouchListener
        // replaces any touch listener the view already had.
        view.setOnTouchListener(new MultiTouchListener(() -> {
            RuntimeURLSwitchActivity.startActivity(view.getContext());
        }, count));
    }

}
