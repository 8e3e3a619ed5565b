package com.zs.paypay.modulebase.bean;

import android.text.TextUtils;

/**
 * An agreement URL per language, parsed from an app property such as {"zh":"…","en":"…","pt":"…"}.
 */
public class ProtocolUrl {
    private String zh;
    private String en;
    private String pt;

    public String getZh() {
        return zh;
    }

    public String getEn() {
        return en;
    }

    public String getPt() {
        return pt;
    }

    /**
     * True when no language has a URL.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(zh) && TextUtils.isEmpty(en) && TextUtils.isEmpty(pt);
    }
}
