/*
 * Builds one ACTION_SEND intent from ShareData: text when there is a URL, an image stream when
 * there is an image URI, and aimed at a single app when a package name is set.
 */
package com.example.moduleshare.data;

import android.content.Intent;
import android.text.TextUtils;

public class ShareIntent {
    private static final String MIME_TYPE_JPEG = "image/jpeg";
    private static final String MIME_TYPE_PLAIN_TEXT = "text/plain";
    private static final String MIME_TYPE_image = "image/*";

    public static Intent createIntent(ShareData shareData) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (!TextUtils.isEmpty(shareData.getUrl())) {
            intent.putExtra(Intent.EXTRA_TEXT, shareData.getUrl());
            intent.setType(MIME_TYPE_PLAIN_TEXT);
            intent.putExtra(Intent.EXTRA_TITLE, shareData.getTitle());
        }

        String pckName = shareData.getPackageName();
        if (!TextUtils.isEmpty(pckName)) {
            intent.setPackage(pckName);
        }
        // Runs after the text step, so when both are present the type becomes image/jpeg while the
        // text extra stays.
        if (shareData.getImageUri() != null) {
            intent.putExtra(Intent.EXTRA_STREAM, shareData.getImageUri());
            intent.setType(MIME_TYPE_JPEG);
        }
        // Lets the receiving app read and write the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }
}
