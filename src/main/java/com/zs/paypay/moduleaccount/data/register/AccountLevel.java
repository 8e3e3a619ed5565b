/*
 * Holds one account certification level entry with its display text and an enabled flag, and turns
 * its string level code into a number for comparisons. Only getLevel has logic; the rest are plain
 * accessors.
 */
package com.zs.paypay.moduleaccount.data.register;

import android.text.TextUtils;

import com.zs.paypay.modulebase.utils.NumberUtils;

public class AccountLevel {
    private String certLevel;
    private String title;
    private String content;
    private String hint;
    public int level;
    private String levelStr;
    /**
     * New instances start enabled, and setEnable is the only method that changes this flag.
     */
    private boolean enable = true;
    private String remark;

    /**
     * Derives the number from certLevel alone, not from the public level field. For example, "lv3"
     * becomes "LV3", then "3", which is passed to NumberUtils.strToInt. A null or empty certLevel
     * yields -1.
     */
    public int getLevel() {
        int level = -1;
        if (!TextUtils.isEmpty(certLevel)) {
            String temp = certLevel.toUpperCase().replace("LV", "");
            level = NumberUtils.strToInt(temp);
        }
        return level;

    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
