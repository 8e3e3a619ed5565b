/*
 * Shows home page entries passed in through the fragment arguments as a four-column grid, and
 * hands a tapped entry to HomePageHelper, dropping taps that come within a second of the last
 * accepted one. On every resume it asks the presenter for the lucky draw count of each "h5" entry
 * whose deep link has type=reward. The callback writes that count into the matching adapter item
 * and redraws the grid. A host can call requestLayout to fit the container to the grid's measured
 * height after the next layout pass and receive the chosen height through a listener, which is
 * cleared when the view is destroyed.
 */
package com.zs.paypay.modulehome.home;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.paypay.modulebase.base.BaseNetWorkFragment;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.adapter.HomePageAdapter;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.home.Raffle;
import com.zs.paypay.modulehome.contract.HomeTypeContract;
import com.zs.paypay.modulehome.presenter.HomeTypePresenter;
import com.zs.paypay.modulehome.utils.OnChangeViewSizeListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTypePageFragment extends BaseNetWorkFragment<HomeTypePresenter>
        implements HomeTypeContract.View {
    private static final String KEY_data = "data";
    private ViewGroup mContainer;
    private RecyclerView mPageRecycleView;
    private HomePageAdapter mHomePageAdapter;
    private HomePageHelper mHomePageHelper;
    List<HomePageData> homePageDataList;

    /**
     * Bundle.putParcelableArrayList needs an ArrayList, so the given list is copied into one. data
     * must not be null, or addAll throws.
     */
    public static HomeTypePageFragment newInstance(List<HomePageData> data) {
        Bundle args = new Bundle();
        HomeTypePageFragment fragment = new HomeTypePageFragment();
        ArrayList<HomePageData> parcelableArrayList = new ArrayList<>();
        parcelableArrayList.addAll(data);
        args.putParcelableArrayList(KEY_data,parcelableArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_home_type_page;
    }

    @Override
    protected HomeTypePresenter createPresenter() {
        return new HomeTypePresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPageRecycleView = view.findViewById(R.id.pageRecycleView);
        mContainer = view.findViewById(R.id.container);
    }

    @Override
    protected void initView() {
        super.initView();
        mHomePageAdapter = new HomePageAdapter(getActivity());
        mPageRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mPageRecycleView.setAdapter(mHomePageAdapter);
        // Without arguments homePageDataList stays null, so the grid stays empty and the resume
        // query does nothing.
        Bundle arguments = getArguments();
        if (arguments!=null){
            homePageDataList = arguments.getParcelableArrayList(KEY_data);
            mHomePageAdapter.setList(homePageDataList);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mHomePageAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, position));
    }

    /**
     * The helper is built lazily on the first accepted tap, using the activity attached at that
     * moment.
     */
    private HomePageHelper getHomePageHelper() {
        if (mHomePageHelper == null) {
            mHomePageHelper = new HomePageHelper(getActivity());
        }
        return mHomePageHelper;
    }
    private OnChangeViewSizeListener mOnChangeViewSizeListener;
    /**
     * Stores the listener, then posts a runnable on the grid so the heights are read after layout.
     * Example: container 1200 and grid 300 give min = max(300, 500) = 500. Since 1200 - 300 > 10,
     * the container is set to 500, and the listener receives (true, 500). With container 1005 and
     * grid 1000 the gap is only 5, so nothing is resized, but the listener still gets 1000.
     */
    public void requestLayout(OnChangeViewSizeListener onChangeViewSizeListener) {
        mOnChangeViewSizeListener = onChangeViewSizeListener;
        if (mContainer!=null){
            mContainer.requestLayout();
        }

        if (mContainer!=null&&mPageRecycleView!=null){
            mPageRecycleView.post(new Runnable() {
                @Override
                public void run() {
                    int mContainerHeight = mContainer.getHeight();
                    int height = mPageRecycleView.getHeight();
                    Log.d("height: ", "height: " + mContainerHeight + " 内容高度: " + height);
                    // The smaller of the two heights, never below content_min_height.
                    int min = Math.max(Math.min(height,mContainerHeight),content_min_height);
                    // The container is resized only when it is more than 10 px taller than the
                    // grid. If the container is smaller than 500, this can enlarge it to the
                    // floor.
                    if (mContainerHeight-height>10){
                        ViewGroup.LayoutParams layoutParams = mContainer.getLayoutParams();
                        layoutParams.height = min;
                        mContainer.setLayoutParams(layoutParams);
                    }
                    // The field is read when the runnable runs, so a listener cleared in
                    // onDestroyView is not called.
                    if (mOnChangeViewSizeListener!=null){
                        mOnChangeViewSizeListener.onChange(true,min);
                    }
                }
            });
        }
    }

    private static final int content_min_height = 500;
    /**
     * Starting at -1 lets the very first tap through.
     */
    private long mClickTime = -1;
    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        long l = System.currentTimeMillis();
        // A rejected tap does not update mClickTime, so the one-second window always counts from
        // the last accepted tap.
        if (l - mClickTime>1000){
            mClickTime = l;
        }else {
            return;
        }
        List<?> data = adapter.getData();
        if (data==null||data.isEmpty()){
            return;
        }
        // The cast assumes the adapter holds only HomePageData items.
        HomePageData datum = (HomePageData) data.get(position);
        Log.d(TAG, "可以点击  " + datum.toString());
        getHomePageHelper().handleItemClick(datum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume refreshes the draw counts when the user comes back to this
        // page.
        query_can_luck_draw_count();
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped so that a runnable already posted by requestLayout cannot call
        // back into a host whose view is gone.
        mOnChangeViewSizeListener = null;
        super.onDestroyView();
    }

    public int getContainerHeight() {
        if (mPageRecycleView!=null){
            return mPageRecycleView.getHeight();
        }
        return -1;
    }

    public int getRootViewHeight() {
        if (mContainer!=null){
            return mContainer.getHeight();
        }
        return -1;
    }

    private void query_can_luck_draw_count() {
        if (homePageDataList!=null){
            for (int i = 0; i < homePageDataList.size(); i++) {
                HomePageData datum = homePageDataList.get(i);
                String type = datum.getType();
                if ("h5".equalsIgnoreCase(type)){
                    String mini_program_deep_link = datum.getMiniProgramDeepLink();
                    if (TextUtils.isEmpty(mini_program_deep_link)){
                        continue;
                    }
                    // getQueryParameter returns null when "type" is absent. Calling
                    // equalsIgnoreCase on the literal handles that null.
                    String queryParameter = Uri.parse(mini_program_deep_link).getQueryParameter("type");
                    Log.d(TAG, "activityType "+queryParameter);
                    if ("reward".equalsIgnoreCase(queryParameter)){
                        //活动  query_can_luck_draw_count
                        getPresenter().query_can_luck_draw_count(datum.getCatId(),datum.getId());
                    }
                }
            }
        }
    }
    @Override
    public void on_query_can_luck_draw_count_callback(Raffle data, String catId, String id) {
        if (mHomePageAdapter!=null){
            List<HomePageData> mHomePageDataList = mHomePageAdapter.getData();
            if (mHomePageDataList!=null&&!mHomePageDataList.isEmpty()){
                if (!TextUtils.isEmpty(catId)&&!TextUtils.isEmpty(id)){
                    for (int i = 0; i < mHomePageDataList.size(); i++) {
                        HomePageData homePageData = mHomePageDataList.get(i);
                        if (catId.equalsIgnoreCase(homePageData.getCatId())
                                &&id.equalsIgnoreCase(homePageData.getId())){
                            homePageData.setCanLuckDrawCount(data.getCanLuckDrawCount());
                            break;
                        }
                    }
                }
                mHomePageAdapter.notifyDataSetChanged();
            }
        }
    }
}
