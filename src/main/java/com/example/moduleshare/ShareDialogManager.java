/*
 * Shows a dialog pinned to the bottom of the screen, with a grid of seven share targets, and sends
 * the given share data to the one the user taps. showDialog stores the activity and data in fields
 * and creates the dialog before calling setViewListener, which needs that order because it reads
 * mShareData and mAlertDialog. The nested adapter draws each ShareItem and reports taps by
 * position. The click handler then maps the item's channel to a package through fillSharePackage,
 * builds the intent with ShareIntent, and either opens a chooser or shows a toast when no app can
 * take it.
 */
package com.example.moduleshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.moduleshare.data.ShareData;
import com.example.moduleshare.data.ShareIntent;
import com.example.moduleshare.data.ShareItem;
import com.example.moduleshare.data.SharePlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogManager {
    private static final String MIME_TYPE_JPEG = "image/jpeg";
    private static final String MIME_TYPE_PLAIN_TEXT = "text/plain";
    private static final String MIME_TYPE_image = "image/*";

    private AlertDialog mAlertDialog;
    private Activity mActivity;
    private Uri mUri;
    private ShareData mShareData;


    public void showDialog(Activity activity, ShareData shareData) {
        mActivity = activity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);
        mAlertDialog = new AlertDialog.Builder(activity, R.style.BaseDialog)
                .setView(view)
                .create();
        // Assigned before setViewListener so that the null check there can put in a default only
        // when the caller passed none.
        this.mShareData = shareData;
        setViewListener(view);

        // Gravity is set before show() so the dialog first appears against the bottom edge.
        Window window = mAlertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }
        mAlertDialog.show();
        Window dialogWindow = mAlertDialog.getWindow();
        if (dialogWindow != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
            // is only as tall as its content; this runs after show().
            dialogWindow.setLayout(-1, -2);
        }
    }

    /**
     * Wires the cancel button, builds the fixed list of targets and installs the adapter and grid.
     * It must run after mAlertDialog is assigned, since the grid's layout manager takes the
     * dialog's context.
     */
    private void setViewListener(View view) {
        View btnCancel = view.findViewById(R.id.cancel);
        RecyclerView shareRecyclerView = view.findViewById(R.id.shareRecyclerView);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });


        // Final so the click lambda can capture it; the order of the adds below is both the grid
        // order and the position index that clicks report back.
        final List<ShareItem> shareItems = new ArrayList<>();

        ShareItem wechat = new ShareItem();
        wechat.setName("WeChat");
        wechat.setIconResId(R.drawable.ic_share_wechat);
        wechat.setSharePlatform(SharePlatform.Channel.WeChat);
        shareItems.add(wechat);

        ShareItem facebook = new ShareItem();
        facebook.setName("Facebook");
        facebook.setIconResId(R.drawable.ic_share_facebook);
        facebook.setSharePlatform(SharePlatform.Channel.Facebook);
        shareItems.add(facebook);

        ShareItem twitter = new ShareItem();
        twitter.setName("Twitter");
        twitter.setIconResId(R.drawable.ic_share_twitter);
        twitter.setSharePlatform(SharePlatform.Channel.Twitter);
        shareItems.add(twitter);

        ShareItem whatsapp = new ShareItem();
        whatsapp.setName("WhatsAPP");
        whatsapp.setIconResId(R.drawable.ic_share_whatsapp);
        whatsapp.setSharePlatform(SharePlatform.Channel.WhatsAPP);
        shareItems.add(whatsapp);

        ShareItem insta = new ShareItem();
        insta.setName("Instagram");
        insta.setIconResId(R.drawable.ic_share_instagram);
        insta.setSharePlatform(SharePlatform.Channel.Instagram);
        shareItems.add(insta);

        ShareItem skype = new ShareItem();
        skype.setName("Skype");
        skype.setIconResId(R.drawable.ic_share_skype);
        skype.setSharePlatform(SharePlatform.Channel.Skype);
        shareItems.add(skype);

        ShareItem system = new ShareItem();
        system.setName("System");
        system.setIconResId(R.drawable.ic_share_more);
        system.setSharePlatform(SharePlatform.Channel.System);
        shareItems.add(system);
        ShareAdapter shareAdapter = new ShareAdapter(shareItems, mActivity);
        shareRecyclerView.setAdapter(shareAdapter);
        // Four columns, so the seven items fill one full row of four and a second row of three.
        shareRecyclerView.setLayoutManager(new GridLayoutManager(mAlertDialog.getContext(), 4));

        // With no data passed in, title and URL are both "Share", so createIntent builds a
        // text/plain intent whose text is that word.
        if (mShareData == null) {
            mShareData = new ShareData();
            mShareData.setTitle("Share");
            mShareData.setUrl("Share");
        }
        // The position comes from the adapter, which holds this same list, so get(position)
        // returns the tapped item.
        shareAdapter.setOnItemClickListener(position -> {
            ShareItem shareItem = shareItems.get(position);
            if (shareItem != null) {
                // set package
                fillSharePackage(mShareData, shareItem);
                // Built from a string resource so the hint is localized; the item's display name
                // is appended later, e.g. "...:Skype".
                final String tipInstalled = mActivity.getString(R.string.Please_install_first) + ":";
                Intent intent = ShareIntent.createIntent(mShareData);
                // Null when no installed activity matches. Once a package has been set, that means
                // the chosen app is not installed.
                ComponentName componentName = intent.resolveActivity(mActivity.getPackageManager());
                if (componentName != null) {
                    // A chooser is opened even when the intent names a package; "Share to" is its
                    // title.
                    mActivity.startActivity(Intent.createChooser(intent, "Share to"));
                } else {
                    Toast.makeText(
                            mActivity,
                            tipInstalled + shareItem.getName(),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        });
    }

    /**
     * Writes the target app's package into the shareData passed in. Channels with no case (System)
     * clear it, so an earlier choice's package is not kept.
     */
    private void fillSharePackage(ShareData shareData, ShareItem shareItem) {
        String sharePackage = null;
        // The case labels compile because the Channel fields are constant Strings. A null platform
        // would make this switch throw a NullPointerException.
        switch (shareItem.getSharePlatform()) {
            case SharePlatform.Channel.WeChat:
                sharePackage = SharePlatform.Package.WeChat;
                break;
            case SharePlatform.Channel.Facebook:
                sharePackage = SharePlatform.Package.Facebook;
                break;
            case SharePlatform.Channel.Twitter:
                sharePackage = SharePlatform.Package.twitter;
                break;
            case SharePlatform.Channel.WhatsAPP:
                sharePackage = SharePlatform.Package.WhatsAPP;
                break;
            case SharePlatform.Channel.Instagram:
                sharePackage = SharePlatform.Package.instagram;
                break;
            case SharePlatform.Channel.Skype:
                sharePackage = SharePlatform.Package.Skype;
                break;
        }
        shareData.setPackageName(sharePackage);
    }

    /**
     * Returns true when the package manager finds this package and false when lookup throws
     * NameNotFoundException; the name is the same as SharePlatform.Package.Skype.
     */
    public boolean isSkypeClientInstalled(Context myContext) {

        PackageManager myPackageMgr = myContext.getPackageManager();

        try {

            myPackageMgr.getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }

        return true;

    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and gets its click listener after
     * it is built.
     */
    private static class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
        private List<ShareItem> mShareItems;
        private OnItemClickListener mOnItemClickListener;
        private Activity mActivity;

        public ShareAdapter(List<ShareItem> shareItems, Activity activity) {
            super();
            this.mShareItems = shareItems;
            this.mActivity = activity;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_share, parent, false);
            ShareAdapter.ShareViewHolder holder = new ShareAdapter.ShareViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ShareViewHolder holder, int position) {
            // Leaves the row as it is when the list is missing or the position is past its end,
            // instead of throwing.
            if (mShareItems == null || mShareItems.size() <= position) {
                return;
            }

            ShareItem shareItem = mShareItems.get(position);
            holder.getImageView().setImageResource(shareItem.getIconResId());
            holder.getShareName().setText(shareItem.getName());

            // The lambda captures the position at bind time. The listener field is read at click
            // time, so a listener set after binding still receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mShareItems.size();
        }

        /**
         * Looks up the icon and name views once per inflated row, so rebinding does not search the
         * view tree again.
         */
        static class ShareViewHolder extends RecyclerView.ViewHolder {
            private ImageView mImageView;
            private TextView mShareName;

            public ShareViewHolder(View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.icon);
                mShareName = itemView.findViewById(R.id.shareName);
            }

            public ImageView getImageView() {
                return mImageView;
            }

            public TextView getShareName() {
                return mShareName;
            }
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
