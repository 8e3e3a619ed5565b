/*
 * Builds the multipart form used to upload an image file. It adds fixed bizType, language and
 * sysCode fields and a serialized base request.
 */
package com.zs.paypay.modulebase.file;

import android.text.TextUtils;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.utils.JsonUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseUploadBody {

    public MultipartBody getMultipartBody(File file) {
        RequestBody requestBody
                = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // 兼容资源图片后缀
        String fileName = file.getName();
        if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".0")) {
            // A name like photo.0 becomes the current milliseconds plus .png, for example
            // 1234.png; other names pass through unchanged.
            fileName = System.currentTimeMillis() + ".png";
        }
        String info = JsonUtil.toJson(new BaseBody());
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", fileName, requestBody);
        builder.addFormDataPart("bizType", "Photocopies");
        builder.addFormDataPart("language", "ZHCN");
        builder.addFormDataPart("sysCode", "gateway-inner");
        builder.addFormDataPart("requestBaseStr", info);
        return builder.build();
    }
}
