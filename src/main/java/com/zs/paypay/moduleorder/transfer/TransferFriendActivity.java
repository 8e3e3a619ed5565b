/*
 * Transfer contact list that joins locally cached recent recipients with server-paged contacts in
 * one adapter, and hands the chosen person back to the caller. initView builds the local section
 * from preferences, then requests the first page. query_contactsCallback rebuilds the whole list
 * on page zero (local section first, then server rows) or appends on later pages, advances mPage,
 * marks local entries that also appear among server rows and stops load-more on a short page.
 * Adding, deleting, or returning OK from the add screen all reset to page zero and reload. Tapping
 * an account row, or picking a phone number from the system contacts, sets a TransferFriend as the
 * result and finishes.
 */
package com.zs.paypay.moduleorder.transfer;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.recycleview.DividerGridItemDecoration;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.adapter.OnTransferActionListener;
import com.zs.paypay.moduleorder.adapter.TransferFriendAdapter;
import com.zs.paypay.moduleorder.contract.TransferFriendContract;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.data.TransferFriend;
import com.zs.paypay.moduleorder.dataprovider.transfer.AddTransferReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.DeleteTransferReq;
import com.zs.paypay.moduleorder.dataprovider.transfer.QueryTransferReq;
import com.zs.paypay.moduleorder.presenter.TransferFriendPresenter;
import com.zs.paypay.moduleorder.utils.PreferenceEx;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账联系人列表页面
 */
@Route(path = "/order/TransferFriendActivity")
public class TransferFriendActivity extends BaseNetWorkActivity<TransferFriendPresenter> implements TransferFriendContract.AllFriendView {
    private TitleBar mTitleBar;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecycleView;
    /**
     * Reused for every page request; only the current page is changed before each call.
     */
    private QueryTransferReq mQueryTransferReq = new QueryTransferReq();
    private TransferFriendAdapter mTransferFriendAdapter;
    /**
     * Local section: a type 1 "recent" header, type 2 cached rows and, when server rows exist, a
     * trailing type 3 "frequent" header.
     */
    private ArrayList<TransferFriend> mLocalTransferFriendList;
    private DeleteTransferReq mDeleteTransferReq = new DeleteTransferReq();
    private AddTransferReq mAddTransferReq = new AddTransferReq();
    /**
     * mPage counts the pages loaded successfully. It starts at this value and returns to it on
     * every reload.
     */
    private int defaultStartPage = 0;
    /**
     * The two request codes let onActivityResult tell the add screen's result apart from the
     * contact picker's.
     */
    private static final int REQ_ADD_TRANSFER_CODE = 4532;
    private static final int REQ_CODE_READ_CONTACTS = 0x000345;

    private int mPage = defaultStartPage;
    /**
     * True while the type 3 header sits at the end of mLocalTransferFriendList, so it is added
     * only once.
     */
    private boolean isAlreadyAddCommonlyHead = false;


    @Override
    protected TransferFriendPresenter createPresenter() {
        return new TransferFriendPresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.layout_titlebar_recycleview;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mRecycleView = (RecyclerView) findViewById(R.id.recycleView);

        mTitleBar.setTitle(R.string.contacts);
        mTitleBar.setRightText("+");
        int colorId = ContextCompat.getColor(this, R.color.colorAccent);
        mTitleBar.setRightTextColor(ColorStateList.valueOf(colorId));
        mTitleBar.setRightTextSize(30);
        mTitleBar.setRightVisible(true);
        mTransferFriendAdapter = new TransferFriendAdapter();
        mRecycleView.setAdapter(mTransferFriendAdapter);
        mRecycleView.setBackgroundColor(Color.WHITE);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        int itemColorRes = ContextCompat.getColor(this, R.color.common_diver);
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(2, itemColorRes);
        mRecycleView.addItemDecoration(dividerGridItemDecoration);
        initLocalData();
        requestData();
    }

    /**
     * 请求了数据
     */

    private void requestData() {
        // Pages sent are 1-based: mPage 0 asks for page 1. mPage advances only in a successful
        // callback, so a failed load asks for the same page again.
        mQueryTransferReq.setCurrentPage(mPage + 1);
        getPresenter().query_contacts(mQueryTransferReq);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any keyboard left open on return, for example after the add screen, which opens
        // one.
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
    }

    //读取本地缓存的数据
    private void initLocalData() {
        // The cache holds a JSON array of lookup results for recent transfer recipients.
        String json = PreferenceEx.get().getRecentTransfer();
        // The list is always created, even when nothing is cached, so later isEmpty calls need no
        // null check.
        mLocalTransferFriendList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            ArrayList<QueryTransferAccountResult> queryTransferAccountResults = (ArrayList<QueryTransferAccountResult>) JsonUtil.fromJson(json, new TypeToken<ArrayList<QueryTransferAccountResult>>() {
            }.getType());
            if (null != queryTransferAccountResults && !queryTransferAccountResults.isEmpty()) {
                // The recent header is added only when at least one cached entry exists.
                TransferFriend commonlyContactsTop = new TransferFriend();
                commonlyContactsTop.setItemType(1);
                commonlyContactsTop.setTitle(getString(R.string.recent_contacts));
                mLocalTransferFriendList.add(commonlyContactsTop);
                for (int i = 0; i < queryTransferAccountResults.size(); i++) {
                    QueryTransferAccountResult queryTransferAccountResult = queryTransferAccountResults.get(i);
                    TransferFriend commonlyContactsBottom = new TransferFriend();
                    QueryTransferAccountResult.MemberInfoBean memberInfo = queryTransferAccountResult.getMemberInfo();
                    // An entry without member info is still added as a type 2 row, with its id,
                    // identity and name unset.
                    if (null != memberInfo) {
                        commonlyContactsBottom.setContactMemberId(memberInfo.getMemberId());
                        commonlyContactsBottom.setContactMemberIdentity(memberInfo.getMemberIdentity());
                        commonlyContactsBottom.setContactMemberName(memberInfo.getMemberNameMask());
                    }
                    commonlyContactsBottom.setItemType(2);
                    mLocalTransferFriendList.add(commonlyContactsBottom);
                }
            }
        }
    }

    /**
     * 监听
     */
    @Override
    protected void initListener() {
        super.initListener();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             *             mSmartRefreshLayout的上拉监听
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more that arrives during a pull-to-refresh is dropped, so the two
                // requests do not race on mPage.
                if (refreshLayout.getState() == RefreshState.Refreshing) {
                    //如果当前正在刷新 就直接返回 防止多次请求
                    return;
                }
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page and turns load-more back on, since a short
                // page may have turned it off.
                mPage = defaultStartPage;
                mSmartRefreshLayout.setEnableLoadMore(true);
                requestData();
            }
        });

        mTitleBar.setOnRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到添加好友的界面
                ARouter
                        .getInstance()
                        .build("/order/AddTransferActivity")
                        .navigation(TransferFriendActivity.this, REQ_ADD_TRANSFER_CODE);
            }
        });
        mTransferFriendAdapter.setOnTransferActionListener(new OnTransferActionListener() {
            @Override
            public void onAddFrequentContacts(TransferFriend transferFriend) {
                addTransfer(transferFriend);
            }

            @Override
            public void onDeleteFrequentContacts(TransferFriend transferFriend) {
                showDeleteFriendDialog(transferFriend);
            }

        });
        mTransferFriendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows whose isAccount is false do nothing when tapped.
                TransferFriend o = (TransferFriend) adapter.getData().get(position);
                if (o.isAccount()) {
                    setResult(o);
                }
            }
        });
    }

    private void setResult(TransferFriend o) {
        // The intent only carries the result back; the caller reads the friend from the
        // transfer_friend extra.
        Intent intent = new Intent(this, TransferActivity.class);
        intent.putExtra("transfer_friend", o);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 删除好友的弹框
     *
     * @param transferFriend
     */
    private void showDeleteFriendDialog(TransferFriend transferFriend) {
        String name = transferFriend.getContactMemberName();
        // The contact's name fills the placeholder in the delete prompt.
        String hint = getString(R.string.delete_or_not, name);
        SmartDialog
                .with(this)
                .setTitle(R.string.warm_hint)
                .setMessage(hint)
                .setPositive(R.string.delete, dialog -> {
                    // Deletes by the row's id. The list reloads in delete_contactCallback, not
                    // here.
                    mDeleteTransferReq.setId(transferFriend.getId());
                    getPresenter().delete_contact(mDeleteTransferReq);
                })
                .setNegative(R.string.cancel, dialog -> dialog.dismiss())
                .show();
    }

    private void addTransfer(TransferFriend transferFriend) {
        // The shared add request is overwritten with this row's id, identity and nickname before
        // each call.
        mAddTransferReq.setContactMemberId(transferFriend.getContactMemberId());
        mAddTransferReq.setContactMemberIdentity(transferFriend.getContactMemberIdentity());
        mAddTransferReq.setNickname(transferFriend.getNickname());
        getPresenter().add_contact(mAddTransferReq);
    }

    /**
     * 获取好友列表的回调
     * @param datas
     */
    @Override
    public void query_contactsCallback(ArrayList<TransferFriend> datas, boolean isSuccess, int currentPage) {
        // On failure the list and mPage stay as they are, but the refresh and load-more spinners
        // below are still stopped.
        if (isSuccess) {
            if (mPage == defaultStartPage) {
                // Page zero rebuilds from scratch, so old rows from earlier pages or before a
                // delete do not linger.
                mTransferFriendAdapter.getData().clear();
                mTransferFriendAdapter.notifyDataSetChanged();
                // handleCommonlyHead changes mLocalTransferFriendList before it is put in the
                // adapter. For example, with 2 cached entries and 5 server rows, the list becomes
                // the recent header, 2 cached rows, the frequent header, then 5 server rows: 9
                // items.
                if (datas == null || datas.isEmpty()) {
                    handleCommonlyHead(false);
                } else {
                    handleCommonlyHead(true);
                }
                // With no cache but with server rows, the local list holds just the frequent
                // header, so it is non-empty and still goes first. With no cache and no rows, the
                // server list (possibly null) is set directly.
                if (!mLocalTransferFriendList.isEmpty()) {
                    mTransferFriendAdapter.setList(mLocalTransferFriendList);
                    if (datas != null) {
                        mTransferFriendAdapter.addData(datas);
                    }
                } else {
                    mTransferFriendAdapter.setList(datas);
                }
            } else {
                if (datas != null) {
                    mTransferFriendAdapter.addData(datas);
                }
            }
            // mPage advances once per successful page, whatever that page held.
            mPage++;
            updateAddBtnStatus();
            // A page shorter than the page size, an empty one included, marks the end. For example,
            // with a page size of 20, a page of 7 rows turns load-more off.
            if (datas == null || datas.size() < mQueryTransferReq.getPageSize()) {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both spinners are stopped whichever one started the request.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // The empty layout appears only when neither local nor server rows are shown.
        if (mTransferFriendAdapter.getData().isEmpty()) {
            mTransferFriendAdapter.setEmptyView(R.layout.view_empty);
        }
    }

    /**
     * Adds the type 3 header at the end of the local list once, or takes it off again. Removal
     * checks only the last element, which is where the header was appended.
     */
    private void handleCommonlyHead(boolean isShow) {
        if (isShow) {
            if (!isAlreadyAddCommonlyHead) {
                TransferFriend commonlyContactsTop = new TransferFriend();
                commonlyContactsTop.setItemType(3);
                commonlyContactsTop.setTitle(getString(R.string.Frequent_Contacts));
                mLocalTransferFriendList.add(commonlyContactsTop);
                isAlreadyAddCommonlyHead = true;
            }
        } else {
            // The flag is cleared even if no header was found, so the next non-empty page adds it
            // again.
            isAlreadyAddCommonlyHead = false;
            if (!mLocalTransferFriendList.isEmpty()) {
                int size = mLocalTransferFriendList.size();
                TransferFriend commonlyContactsTop = mLocalTransferFriendList.get(size - 1);
                if (null != commonlyContactsTop) {
                    if (3 == commonlyContactsTop.getItemType()) {
                        mLocalTransferFriendList.remove(commonlyContactsTop);
                    }
                }
            }
        }

    }

    /**
     * Sets alreadyAdd on each local entry that shares a contact member id, ignoring case, with
     * some type 0 server row. For example, a local "m1" and a server "M1" are marked. Local rows
     * sit in the same adapter data but carry types 1 to 3, so the type 0 test keeps them from
     * matching themselves.
     */
    private void updateAddBtnStatus() {
        List<TransferFriend> data = mTransferFriendAdapter.getData();
        List<TransferFriend> alreadyList = new ArrayList<>();
        // If either list is empty, nothing is reset or redrawn.
        if (!data.isEmpty() && !mLocalTransferFriendList.isEmpty()) {
            for (int i = 0; i < mLocalTransferFriendList.size(); i++) {
                TransferFriend localTransferFriend = mLocalTransferFriendList.get(i);
                // Every entry is reset first, so a contact no longer on the server loses its mark.
                // Headers are reset too but never match, because equalsIgnoreCase returns false
                // for a null id.
                localTransferFriend.setAlreadyAdd(false);
                for (int j = 0; j < data.size(); j++) {
                    TransferFriend transferFriend = data.get(j);
                    if (transferFriend.getItemType() == 0
                            && !TextUtils.isEmpty(transferFriend.getContactMemberId())
                            && transferFriend.getContactMemberId().equalsIgnoreCase(localTransferFriend.getContactMemberId())) {
                        alreadyList.add(localTransferFriend);
                    }
                }
            }
            // One entry can appear here more than once when several server rows share its id;
            // setting true again changes nothing.
            if (!alreadyList.isEmpty()) {
                for (int k = 0; k < alreadyList.size(); k++) {
                    alreadyList
                            .get(k)
                            .setAlreadyAdd(true);
                }
            }
            // One redraw covers all the flags changed above.
            mTransferFriendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delete_contactCallback(boolean isSuccess) {
        // The list reloads from page zero whether or not the delete succeeded.
        mPage = defaultStartPage;
        mSmartRefreshLayout.setEnableLoadMore(true);
        requestData();
    }

    @Override
    public void add_contactCallback(boolean isSuccess) {
        // The list reloads from page zero whether or not the add succeeded, so add buttons and
        // marks reflect the server.
        mPage = defaultStartPage;
        mSmartRefreshLayout.setEnableLoadMore(true);
        requestData();
    }

    //打开手机通讯录
    private void openSystemContractPage() {
        Intent intent2 = new Intent();
//        Intent.ACTION_GET_CONTENT 是在不同界面中返回需要的数据时采用的方式
//        Intent.ACTION_PICK 是跳转到一个列表，从中选取数据
        intent2.setAction(Intent.ACTION_PICK);
        //根据类别选择数据(以下显示数据类型为android 通讯录)
        intent2.addCategory(Intent.CATEGORY_DEFAULT);
        intent2.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);//选择电话
        startActivityForResult(intent2, REQ_CODE_READ_CONTACTS);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The add screen returns OK only after a successful add, so the list reloads from page
        // zero.
        if (resultCode == RESULT_OK && requestCode == REQ_ADD_TRANSFER_CODE) {
            mPage = defaultStartPage;
            mSmartRefreshLayout.setEnableLoadMore(true);
            requestData();
        }
        // A pick from the system phone list arrives as a content URI in the result data.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_READ_CONTACTS && null != data) {

            String phoneNum = "";
            Uri uri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = null;
            if (null != uri) {
                // data1 and display_name are the ContactsContract column names for a phone row's
                // number and display name.
                cursor = contentResolver.query(uri, new String[]{
                        "data1"
                        , "display_name"
                        , "data2"
                }, null, null, null);

            }
            if (null != cursor) {
                // When the cursor has several rows, the number from the last row is the one kept.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));//获取姓名
                    phoneNum = cursor.getString(cursor.getColumnIndex("data1"));
                }
                cursor.close();
            }
            Log.d(TAG, "$contactName $phoneNum");

            // The result carries only the phone number as its identity, with no member id. An
            // empty number gives no result and the screen stays open.
            if (!TextUtils.isEmpty(phoneNum)) {
                TransferFriend transferFriend = new TransferFriend();
                transferFriend.setContactMemberIdentity(phoneNum);
                setResult(transferFriend);
            }
        }
    }
}
