/*
 * Downloads one URL asynchronously with OkHttp into the app's internal files directory, streaming
 * the body to a file and reporting progress, success or failure to an OnDownloadListener from
 * OkHttp's background callback thread. A lazily created singleton holds the client, preferring the
 * one APIManager builds and falling back to a default OkHttpClient. The requested file name is
 * resolved against the files directory and rejected if its canonical path leaves that directory.
 */
package com.zs.zszf.uniapp;

import android.content.Context;
import android.util.Log;

import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.net.APIManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Created on the first call to get() and reused afterwards.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Overwritten by every download call; the save location itself comes from the application
     * context.
     */
    private Context context;
    private String TAG = "下载页面";

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // 创建 okHttpClient 对象
        OkHttpClient okHttpClient = APIManager.getInstance().createOkHttpClient();
        if (okHttpClient != null) {
            this.okHttpClient = okHttpClient;
        } else {
            this.okHttpClient = new OkHttpClient();
        }
    }

    /**
     * @param listener 下载监听
     */
    public void download(Context context, final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        this.context = context;
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                e.printStackTrace();
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    String savePath = isExistDir(saveDir);
                    Log.d(TAG, "存储下载目录：" + savePath);
                    Log.d(TAG, "fileName：" + fileName);
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException so it takes the same failure path as
                    // a network error, before any file is opened.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status: " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(fileName));
                    // The canonical check stops names such as "../x" from writing outside the
                    // files directory.
                    if (!isInsideDir(file, savePath)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    Log.d(TAG, "最终路径：" + file);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is reported only when the server sent a length; when the length
                        // is unknown (-1), onDownloading is never called. Example: 2048 of 4096
                        // bytes gives (int)(0.5 * 100) = 50.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception from the try block, including one thrown by a listener
                    // callback, ends in onDownloadFailed; a partially written file is not deleted.
                    e.printStackTrace();
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output be closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }


    /**
     * @param saveDir
     * @return 应用内部文件目录的路径
     * @throws IOException 判断下载目录是否存在
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = App.getAppContext().getFilesDir();
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        // The returned path is that of the application's internal files directory, whatever
        // saveDir is passed.
        String savePath = downloadFile.getAbsolutePath();
        Log.w(TAG, "下载目录：" + savePath);
        return savePath;
    }

    private static boolean isInsideDir(File file, String dir) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String target = file.getCanonicalPath();
        // The appended separator makes this a directory match rather than a string prefix.
        // Example: base /a/files accepts /a/files/x.zip but rejects /a/files2/x.zip and
        // /a/other/x.zip.
        return target.startsWith(base + File.separator);
    }

    /**
     * @param url
     * @return 原样返回传入的文件名
     */
    public String getNameFromUrl(String url) {
        // The fileName passed to download therefore becomes the stored name and must resolve to a
        // path under the files directory.
        return url;
    }


    public interface OnDownloadListener {

        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

}
