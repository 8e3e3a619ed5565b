package com.example.moduleshare.data;

import android.net.Uri;

/**
 * What is shared: a text (url, which callers fill with the whole share text) with its title, or
 * an image; packageName addresses one target app (empty for the system chooser).
 */
public class ShareData {
    private String title;
    private String url;
    private String packageName;
    private Uri imageUri;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
