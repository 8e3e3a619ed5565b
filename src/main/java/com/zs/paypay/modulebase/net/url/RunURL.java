package com.zs.paypay.modulebase.net.url;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One server environment of the runtime URL list (assets/runtime_url.json).
 */
public class RunURL {

    // 环境名, e.g. "Product"
    private String name;

    // 显示名
    private String displayName;

    // 接口地址 (ends with "/")
    private String baseUrl;

    // H5 根地址 (ends with "/")
    private String h5Root;

    // 文件上传地址 (ends with "/")
    private String uploadUrl;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getH5Root() {
        return h5Root;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * The addresses, as "{baseUrl=..., h5Root=..., uploadUrl=...}".
     */
    public String getDetail() {
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("baseUrl", baseUrl);
        detail.put("h5Root", h5Root);
        detail.put("uploadUrl", uploadUrl);
        return detail.toString();
    }

    /**
     * Shown by the environment list.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
