/*
 * Shows a list of image URLs as a swipeable, rounded banner with a circle indicator, starting at a
 * chosen image, and closes when the back text is tapped. The URL list and start position must be
 * filled into the package-visible fields before initView runs; initView then builds a
 * PhotosPreviewAdapter over the list and configures the banner.
 */
package com.zs.paypay.modulebase.utils.image;

import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.BaseActivity;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/base/ImagePreviewActivity")
public class ImagePreviewActivity extends BaseActivity {

    private TextView mBack;
    private Banner mBanner;
    public static final String KEY_image_list = "image_list";
    public static final String KEY_current_position = "KEY_current_position";
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_iamge_preview;
    }


    /**
     * Left package-visible so the injector in this package can assign it from the Intent.
     */
    ArrayList<String> mUrlList;

    int mCurrentPosition;

    @Override
    protected void initView() {
        super.initView();
        mBack = findViewById(R.id.tvBack);
        mBanner = findViewById(R.id.banner);
        mBack.setText("< ");
        // With a null or empty list the banner gets no adapter or indicator and stays empty.
        if (mUrlList == null || mUrlList.isEmpty()) return;
        PhotosPreviewAdapter adapter = new PhotosPreviewAdapter(this, mUrlList);
        // The position moves up by one for every valid index, matching the looping banner's
        // leading extra page. With 3 images, 0 becomes 1, and 2 becomes 3.
        if (mCurrentPosition<mUrlList.size()){
            mCurrentPosition+=1;
        }
        mBanner.setStartPosition(mCurrentPosition);
        mBanner.setAdapter(adapter);
        mBanner.setIndicator(new CircleIndicator(this));
        mBanner.setIndicatorSelectedColorRes(R.color.colorAccent);
        mBanner.setIndicatorNormalColorRes(R.color.common_diver);
        mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        mBanner.setIndicatorSpace((int) BannerUtils.dp2px(20));
        int margin = (int) BannerUtils.dp2px(10);
        // Equal 10dp margins on three sides, with 40dp at the bottom to lift the indicator.
        mBanner.setIndicatorMargins(new IndicatorConfig.Margins(margin, margin, margin, margin * 4));
        mBanner.setIndicatorWidth(10, 20);
        mBanner.setBannerRound(15);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(v -> {
            finish();
        });
    }
}
