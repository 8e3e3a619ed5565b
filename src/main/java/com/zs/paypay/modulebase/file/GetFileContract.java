/*
 * Pairs the getFile request with a view callback that receives the downloaded file as a byte
 * array.
 */
package com.zs.paypay.modulebase.file;

import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface GetFileContract {
    interface Service {
        void getFile(GetFileRequest getFileRequest);
    }

    interface View extends IBaseView {
        // 返回将文件流 byte[] 交给业务层处理
        void getFileCallback(byte[] inputStream, GetFileRequest getFileRequest);
    }
}
