/*
 * Lists past messages of one MessageType as a paged list with pull-to-refresh and load-more. One
 * request object is kept and mutated: its currentPage is set before each call, and the presenter's
 * callback decides whether to replace the list (page 1) or append to it. mCurrentPage only moves
 * forward after an appended page arrives. A short page or an empty list turns load-more off, and
 * only a refresh turns it back on. All requests use a page size of 15.
 */
package com.zs.paypay.modulehome.message

import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zs.paypay.modulebase.base.BaseNetWorkActivity
import com.zs.paypay.modulebase.bean.message.HistoryMessage
import com.zs.paypay.modulebase.bean.message.MessageType
import com.zs.paypay.modulebase.utils.Launcher
import com.zs.paypay.modulehome.R
import com.zs.paypay.modulehome.databinding.ActivityHistroyMessageBinding
import com.zs.paypay.modulehome.message.contract.HistoryMessageContract
import com.zs.paypay.modulehome.message.dataprovider.HistoryMessageReq
import com.zs.paypay.modulehome.message.presenter.HistoryMessagePresenter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 历史消息展示
 */
@Route(path = "/message/HistoryMessageActivity")
class HistoryMessageActivity : BaseNetWorkActivity<HistoryMessagePresenter>(), HistoryMessageContract.HistoryMessageView {
    private lateinit var mBind: ActivityHistroyMessageBinding

    /**
     * Page 1 is both the reset value and the marker the callback uses to tell a fresh load from an
     * appended one.
     */
    private val DEFAULT_PAGE: Int = 1

    companion object {
        /**
         * The type is passed as a Parcelable under "MESSAGE_TYPE", the same key initView reads.
         */
        fun openHistoryMessagePage(context: Context, messageType: MessageType) {
            Launcher.with(context, HistoryMessageActivity::class.java)
                .putExtra("MESSAGE_TYPE", messageType as Parcelable)
                .execute()
        }
    }


    private var mMessageType: MessageType? = null
    private lateinit var mHistoryMessageAdapter: MessageCenterAdapter
    /**
     * This is the last page actually shown; the request may already point one page ahead while a
     * load-more is pending.
     */
    private var mCurrentPage = DEFAULT_PAGE
    private val mHistoryMessageReq = HistoryMessageReq()

    override fun getLayoutResID(): Int {
        return R.layout.activity_histroy_message
    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun setViewBindView() {
        super.setViewBindView()
        mBind = ActivityHistroyMessageBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun createPresenter(): HistoryMessagePresenter {
        return HistoryMessagePresenter(this)
    }

    override fun initView() {
        super.initView()
        mMessageType = intent.getParcelableExtra("MESSAGE_TYPE")
        if (mMessageType != null) {
            mBind.titleBar.setTitle(mMessageType!!.getCategoryLanguageName())
            mBind.recycleView.layoutManager = LinearLayoutManager(this)
        }

        mHistoryMessageAdapter = MessageCenterAdapter(this)
        mBind.recycleView.adapter = mHistoryMessageAdapter
        // This is null when no type was passed, and the request is still sent.
        mHistoryMessageReq.messageTypes = mMessageType?.getMessageTypes()
        mHistoryMessageReq.currentPage = mCurrentPage
        mHistoryMessageReq.pageSize = 15
        requestData()
    }

    override fun initListener() {
        super.initListener()
        mBind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, which an earlier short
                // page may have turned off.
                mCurrentPage = DEFAULT_PAGE
                mHistoryMessageReq.currentPage = mCurrentPage
                mBind.smartRefreshLayout.setEnableLoadMore(true)
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is not advanced here; with mCurrentPage 2, this asks for page 3, and
                // mCurrentPage only becomes 3 once that page comes back.
                mHistoryMessageReq.currentPage = mCurrentPage + 1
                requestData()
            }
        })
        mHistoryMessageAdapter.setOnItemClickListener { adapter, view, position ->
            MessageCenterAdapter.openMessagePage(adapter, view, position,this)
        }
    }

    private fun requestData() {
        mPresenter.query_message_record(mHistoryMessageReq)
    }

    override fun onQuery_message_recordCallback(
        historyMessageList: MutableList<HistoryMessage>?,
        historyMessageReq: HistoryMessageReq?
    ) {
        // The callback cannot tell whether a refresh or a load-more triggered it, so both
        // indicators are stopped.
        mBind.smartRefreshLayout.finishLoadMore()
        mBind.smartRefreshLayout.finishRefresh()

        var pageSize = 15
        if (historyMessageReq != null) {
            pageSize = historyMessageReq.pageSize
        }

        if (historyMessageList != null) {
            for (notifyMessage in historyMessageList) {
                if (mMessageType != null) {
                    // Every returned message is stamped with this screen's category code, which
                    // the item click handler can then use.
                    notifyMessage.categoryCode = mMessageType!!.getCategoryCode()
                }
            }

            // A page-1 response replaces the whole list. Any later page is appended and becomes
            // the new mCurrentPage; the request is then reset to it.
            if (historyMessageReq != null && historyMessageReq.currentPage == DEFAULT_PAGE) {
                mHistoryMessageAdapter.data.clear()
                mHistoryMessageAdapter.setList(historyMessageList)
            } else {
                mHistoryMessageAdapter.addData(historyMessageList)
                ++mCurrentPage
                mHistoryMessageReq.currentPage = mCurrentPage
            }

            // With pageSize 15, a response of 9 items means no further pages exist, so load-more
            // is disabled.
            if (pageSize > historyMessageList.size) {
                mBind.smartRefreshLayout.setEnableLoadMore(false)
            }
        }

        // This also runs when the list is null: if nothing has ever loaded, the empty view is
        // shown and load-more stays off.
        if (mHistoryMessageAdapter.data.isEmpty()) {
            mBind.smartRefreshLayout.setEnableLoadMore(false)
            mHistoryMessageAdapter.setEmptyView(R.layout.view_empty)
        }
    }

    override fun onQuery_detail_by_idCallback(historyMessage: HistoryMessage?) {


    }
}
