package com.zs.paypay.modulebase.file;

import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.net.mvp.IBaseView;

import java.io.File;

public interface IBaseAlbumContract {
    /**
     * BaseAlbumPresenter calls both callbacks on the main thread.
     */
    interface IBaseAlbumView extends IBaseView {
        /**
         * 上传成功回调
         *
         * @param uploadData 上传返回服务端结果数据
         * @param file       上传到服务器文件
         * @param filePath   file 文件 path 路径
         */
        void onUploadFile(UploadFileResult uploadData, File file, String filePath);

        /**
         * 回调文件响应体
         *
         * @param responseBody 文件响应体
         */
        void getFileCallback(byte[] responseBody, GetFileRequest getFileRequest);
    }

    /**
     * Results from these requests come back through IBaseAlbumView.
     */
    interface IBaseAlbumService {
        /**
         * 上传文件
         *
         * @param url 文件路径
         */
        void uploadFile(String url);

        /**
         * 上传文件
         *
         * @param file 文件
         */
        void uploadFile(File file);

        /**
         * @param getFileRequest 获取文件流
         */
        void getFile(GetFileRequest getFileRequest);
    }

}
