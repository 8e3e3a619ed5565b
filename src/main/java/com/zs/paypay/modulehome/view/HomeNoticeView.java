package com.zs.paypay.modulehome.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zs.paypay.modulebase.bean.notifcation.NotificationData;
import com.zs.paypay.modulebase.bean.notifcation.NotifyOrderExtendData;
import com.zs.paypay.modulebase.database.DBManager;
import com.zs.paypay.modulebase.database.Message;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.DrawableHelper;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.message.MessageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 首页公告
 *
 */

public class HomeNoticeView extends LinearLayout {

    private Locale mCurrentLocal;
    private OnMessageReadStatusListener mOnMessageReadStatusListener;

    private List<Message> mMessageArrayList;

    TextView mFirstContent;
    TextView mSecondContent;
    View mMessageNotReadPoint;
    LinearLayout mNoticeContainer;

    public HomeNoticeView(Context context) {
        this(context, null);
    }

    public HomeNoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the layout is added as a child of this view, so the findViewById
        // lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_notice, this, true);
        mFirstContent = view.findViewById(R.id.firstContent);
        mSecondContent = view.findViewById(R.id.secondContent);
        mMessageNotReadPoint = view.findViewById(R.id.messageNotReadPoint);
        mNoticeContainer = view.findViewById(R.id.noticeContainer);
        //设置背景
        GradientDrawable backgroundDrawable = DrawableHelper.INSTANCE.getRoundRectDrawable(10, Color.WHITE);
        mNoticeContainer.setBackground(backgroundDrawable);
        //设置小红点
        int coinColor = ContextCompat.getColor(context, R.color.bg_red);
        Drawable drawable = mMessageNotReadPoint.getBackground();
        Drawable messagePointDrawable = DrawableHelper.INSTANCE.getOvalShapeDrawable(coinColor, drawable);
        mMessageNotReadPoint.setBackground(messagePointDrawable);

        // The locale is read once here, so notices keep the date format of the language in use
        // when this view was created.
        mCurrentLocal = LanguageUtils.getCurrentUseLocale(getContext());
        mMessageArrayList = new ArrayList<>();
        // Loads the stored notices right away; with none stored this view hides itself.
        updateDBNotice();
    }

    /**
     * At most the first two entries are shown. The red dot and the listener reflect every entry in
     * the list, including ones not displayed. An empty or null list only hides the view and does
     * not notify the listener.
     */
    private void updateNotice(List<Message> list) {
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (list.size() == 1) {
                mSecondContent.setVisibility(GONE);
                updateNotice(mFirstContent, list.get(0), mCurrentLocal);
            } else {
                mSecondContent.setVisibility(VISIBLE);
                updateNotice(mFirstContent, list.get(0), mCurrentLocal);
                updateNotice(mSecondContent, list.get(1), mCurrentLocal);
            }
            boolean hasNoRead = hasNoReadMessage(list);
            if (hasNoRead) {
                mMessageNotReadPoint.setVisibility(VISIBLE);
            } else {
                mMessageNotReadPoint.setVisibility(GONE);
            }
            if (mOnMessageReadStatusListener != null) {
                mOnMessageReadStatusListener.onMessageReadStatus(hasNoRead);
            }
        }
    }

    private boolean hasNoReadMessage(List<Message> list) {
        boolean hasNoRead = false;
        if (list != null && !list.isEmpty()) {
            for (Message message : list) {
                // A redStatus of 0 counts as unread; readAll sets it to 1.
                if (message.getRedStatus() == 0) {
                    hasNoRead = true;
                    break;
                }
            }
        }
        return hasNoRead;
    }

    //根据数据库数据更新首页公告显示内容-置于最前
    public void updateDBNotice() {
        //获取数据库中前2条消息
        List<Message> list = DBManager.queryAllMessageList(0, 2);
        // Clearing first drops any messages pushed through updateNotice(Message), so the list
        // again mirrors the stored rows.
        mMessageArrayList.clear();
        mMessageArrayList.addAll(list);
        //更新Notice
        updateNotice(mMessageArrayList);
    }

    //根据新收到的消息更新首页公告显示内容-置于最前
    public void updateNotice(Message message) {
        // Inserting at index 0 puts the newest message in the first slot. The list is never
        // trimmed, so older pushes still count toward the unread check.
        mMessageArrayList.add(0, message);
        updateNotice(mMessageArrayList);
    }

    //更新已经读取的消息数据源
    public void readAll() {
        // Only the cached list is changed. The dot and listener reflect this on the next
        // updateNotice call, and updateDBNotice reloads from DBManager instead.
        if (mMessageArrayList != null && !mMessageArrayList.isEmpty()) {
            for (Message message : mMessageArrayList) {
                message.setRedStatus(1);
            }
        }
    }

    /**
     * Text source in order: the content parsed from originData when it is non-empty, else the
     * stored content. The three sync types always use the title. Any empty result falls back to
     * the title.
     */
    private void updateNotice(TextView noticeTv, Message message, Locale currentUseLocale) {
        String content = message.getContent();
        String originData = message.getOriginData();
        //判断originData是不是null去解析或下一个判断
        if (!TextUtils.isEmpty(originData)) {
            NotifyOrderExtendData extendData = JsonUtil.fromJson(originData, NotifyOrderExtendData.class);
            if (extendData != null) {
                NotificationData notifyData = MessageManager.setNotifyOrderExtendData(extendData, getContext(), false);
                if (notifyData != null && !TextUtils.isEmpty(notifyData.getContent())) {
                    content = notifyData.getContent();
                }
            }
        }

        if (!TextUtils.isEmpty(message.getNotifyType())) {
            switch (message.getNotifyType()) {
                case "new_notice_sync":
                case "agent_audit_sync":
                case "photocopies_audit_sync":
                    content = message.getTitle();
                    break;
            }
        }
        if (TextUtils.isEmpty(content)) {
            content = message.getTitle();
        }

        // The time follows three spaces in #80000000, which is black at alpha 0x80 (128 of 255,
        // about half opacity).
        CharSequence charSequence = StrUtil.mergeTextWithColor(content, "   " + DateUtil.format(message.getTime(), "MM/dd/yyyy hh:mm aaa", currentUseLocale), Color.parseColor("#80000000"));
        noticeTv.setText(charSequence);
    }

    public void setOnMessageReadStatusListener(OnMessageReadStatusListener onMessageReadStatusListener) {
        mOnMessageReadStatusListener = onMessageReadStatusListener;
    }

    public interface OnMessageReadStatusListener {
        //是否有未读消息
        void onMessageReadStatus(boolean hasNoRead);
    }
}
