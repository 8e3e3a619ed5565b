/*
 * Lists messages from the local database in pages of ten, with a header row of message categories
 * that the presenter fetches. mOffset counts the rows already shown. The first load, a refresh and
 * an OK result from the clear screen reset it to zero and replace the list. Load-more appends a
 * page, and a confirmed delete lowers it by one. Only the first page after a reset is marked read.
 * Tapping a message opens it, a long press offers deletion, a category label opens its history,
 * and the title bar's right button opens the clear screen for a result.
 */
package com.zs.paypay.modulehome.message;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.message.HistoryMessage;
import com.zs.paypay.modulebase.bean.message.MessageType;
import com.zs.paypay.modulebase.database.DBManager;
import com.zs.paypay.modulebase.database.Message;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.message.contract.MessageCenterContract;
import com.zs.paypay.modulehome.message.presenter.MessageCenterPresenter;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/message/MessageCenterActivity")
public class MessageCenterActivity extends BaseNetWorkActivity<MessageCenterPresenter>
        implements MessageCenterContract.MessageCenterView {
    /**
     * Identifies the return from MessageClearActivity in onActivityResult.
     */
    private static final int REQ_CODE_MESSAGE_CLEAR = 0x479;
    TitleBar mTitleBar;
    RecyclerView mRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;
    private MessageCenterAdapter mMessageCenterAdapter;
    /**
     * The next database read starts at this row.
     */
    private int mOffset = 0;
    private int mLimit = 10;
    private View mHeadView;
    private LinearLayout mMessageTypeContainer;
    private View mEmptyView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        TextView rightView = mTitleBar.getRightView();
        rightView.setText(R.string.font_setting);
        rightView.setTextSize(28);
        TypefaceUtil.setHelveticaLTCompressedFont(rightView);
        mMessageCenterAdapter = new MessageCenterAdapter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mMessageCenterAdapter);
        // The header and empty views are inflated once without a parent and reused by the adapter.
        mHeadView = getLayoutInflater().inflate(R.layout.view_message_center_head, null);
        mMessageTypeContainer = mHeadView.findViewById(R.id.messageTypeContainer);
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        // The category query is asynchronous. The header is attached only when its callback
        // delivers a non-empty list.
        getPresenter().query_message_category();
        requestData();
    }

    /**
     * Reads one page synchronously from DBManager at mOffset. Example: offset 0 returns 10 rows,
     * which replace the list and are marked read, and offset becomes 10. The next load returns 3
     * rows, which are appended, giving offset 13. A further empty read keeps the list and disables
     * load-more.
     */
    private void requestData() {
        List<Message> messageList = DBManager.queryAllMessageList(mOffset, mLimit);
        boolean noMore = messageList == null || messageList.isEmpty();
        if (noMore) {
            // An empty read after the first page keeps the rows already shown. Otherwise the list
            // is cleared and the empty view is shown, with the header still visible.
            if (!mMessageCenterAdapter.getData().isEmpty()&& mOffset !=0 ){
            }else {
                mMessageCenterAdapter.getData().clear();
                mMessageCenterAdapter.notifyDataSetChanged();
                mMessageCenterAdapter.setEmptyView(mEmptyView);
                mMessageCenterAdapter.setHeaderWithEmptyEnable(true);
                mOffset = 0;
            }
            mSmartRefreshLayout.setEnableLoadMore(false);
        } else {
            if (mOffset == 0) {
                mMessageCenterAdapter.getData().clear();
                mMessageCenterAdapter.setList(messageList);
                // Only the first page is marked read. Pages appended later keep their stored
                // status.
                changeReadStatus(messageList);
            } else {
                mMessageCenterAdapter.addData(messageList);
            }
            // The offset advances by the rows actually read, which can be fewer than mLimit.
            mOffset += messageList.size();
            mSmartRefreshLayout.setEnableLoadMore(true);
        }
    }

    private void changeReadStatus(List<Message> messageList) {
        for (Message message : messageList) {
            // Each message is updated and written back separately.
            message.setRedStatus(1);
            DBManager.update(message);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the offset reset, requestData replaces the list instead of appending to it.
                mOffset = 0;
                requestData();
                refreshLayout.finishRefresh();
            }
        });
        mMessageCenterAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            if (o instanceof Message){
                Message message = (Message) o;
                showDeleteDialog(message);
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
        mTitleBar.setOnRightViewClickListener(view -> {
            Launcher.with(MessageCenterActivity.this, MessageClearActivity.class)
                    .executeForResult(REQ_CODE_MESSAGE_CLEAR);
        });
        mMessageCenterAdapter.setOnItemClickListener((adapter, view, position) ->
                MessageCenterAdapter.openMessagePage(adapter, view, position, this));
    }

    private void showDeleteDialog(Message message) {
        SmartDialog.with(this).setTitle(R.string.是否删除)
                .setNegative(R.string.cancel, dialog -> {
                    dialog.dismiss();
                }).setPositive(R.string.confirm, dialog -> {
            dialog.dismiss();
            // The row leaves the adapter only if the database removal succeeds. The offset drops
            // by one because later rows shift back, so the next page skips nothing.
            boolean b = DBManager.removeMessage(message);
            if (b){
                mMessageCenterAdapter.remove(message);
                if (mOffset > 0) {
                    mOffset--;
                }
            }
        }).show();
    }

    @Override
    public void onQuery_detail_by_idCallback(HistoryMessage data) {

    }

    @Override
    public void onQuery_message_categoryCallback(List<MessageType> data) {
        if (data == null || data.isEmpty()) {
            return;
        } else {
            int colorAccent = ContextCompat.getColor(this, R.color.colorAccent);
            // Clearing first keeps a repeated callback from adding duplicate labels.
            mMessageTypeContainer.removeAllViews();
            // One LayoutParams object is shared by every label, each with a 16 dp right margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            for (int i = 0; i < data.size(); i++) {
                MessageType messageType = data.get(i);
                TextView textView = new TextView(this);
                layoutParams.rightMargin = (int) Display.dp2Px(16, getResources());
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(colorAccent);
                textView.setTextSize(13);
                // The tag carries the MessageType so the click listener can read it back from the
                // view.
                textView.setTag(messageType);

                textView.setText(messageType.getCategoryLanguageName());
                mMessageTypeContainer.addView(textView, layoutParams);

                textView.setOnClickListener(view -> {
                    Object tag = view.getTag();
                    if (tag instanceof MessageType) {
                        MessageType messageType1 = (MessageType) tag;
                        HistoryMessageActivity.Companion.openHistoryMessagePage(MessageCenterActivity.this,messageType1);
                    }
                });
            }
            mMessageCenterAdapter.setHeaderView(mHeadView);
            mMessageCenterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the clear screen reloads the list from the start.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_MESSAGE_CLEAR) {
            mOffset = 0;
            requestData();
        }
    }
}
