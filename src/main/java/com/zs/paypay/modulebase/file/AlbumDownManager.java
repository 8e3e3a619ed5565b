/*
 * Posts a file request to the upload server's getFileForApp endpoint as soon as it is constructed,
 * and leaves onResponse to a subclass.
 */
package com.zs.paypay.modulebase.file;

import com.zs.paypay.modulebase.net.RxRequestBody;
import com.zs.paypay.modulebase.net.UploadManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class AlbumDownManager implements Callback {

    public AlbumDownManager(GetFileRequest getFileRequest) {
        RequestBody clientApi = RxRequestBody.createBody(getFileRequest);
        OkHttpClient client = UploadManager.getInstance().getOkHttpClient();
        Request request = new Request.Builder().url(UploadManager.UPLOAD_URL + "getFileForApp").post(clientApi).build();
        // enqueue runs the call off the caller's thread. A failed call ends in the empty
        // onFailure, so subclasses see only responses.
        client.newCall(request).enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }
}
