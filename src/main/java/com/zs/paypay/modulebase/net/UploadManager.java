/*
 * Client that sends uploads through a single lazily created UploadManager built on NetworkManager.
 * It uses 60-second connect, read and write timeouts and logs request headers only. reset sets
 * UPLOAD_URL to URLFactory's base URL and rebuilds uploadApi from it, and getUploadApi returns the
 * instance the last reset built.
 */
package com.zs.paypay.modulebase.net;

import android.util.Log;

import com.zs.paypay.modulebase.net.converter.ZSHttpLoggingInterceptor;
import com.zs.paypay.modulebase.net.url.URLFactory;

import okhttp3.Interceptor;

/**
 * 上传专用的
 */
public class UploadManager extends NetworkManager<UploadApi> {
	private static final String TAG = "UploadManager";

	private static UploadManager uploadManager;
	/**
	 * Synchronized, so two callers racing on the first call still share one instance.
	 */
	public static synchronized UploadManager getInstance() {
		if (uploadManager == null) {
			uploadManager = new UploadManager();
		}

		return uploadManager;
	}

	private UploadApi uploadApi;

	private UploadManager() {
		super();
	}


	/**
	 * 重设
	 */
	@Override
	public synchronized void reset() {
		// UPLOAD_URL is assigned before the API is built, so the public field always names the URL
		// the current uploadApi uses.
		UPLOAD_URL = URLFactory.getBaseUrl();
		uploadApi = createNetworkApi(UPLOAD_URL);
	}

	@Override
	protected Class<UploadApi> getApiClass() {
		return UploadApi.class;
	}

	public UploadApi getUploadApi() {
		return uploadApi;
	}

	@Override
	protected Interceptor createLoggingInterceptor() {
		// 日志
		ZSHttpLoggingInterceptor logger = new ZSHttpLoggingInterceptor(message -> Log.d(TAG, message));
		//设置 Debug Log 模式
		logger.setLevel(ZSHttpLoggingInterceptor.Level.HEADERS);
		return logger;
	}

	@Override
	protected long getConnectTimeout() {
		return 60;
	}

	@Override
	protected long getReadTimeout() {
		return 60;
	}

	@Override
	protected long getWriteTimeout() {
		return 60;
	}


	/**
	 * Public and static, so any code can read it. Each reset overwrites it.
	 */
	public static String UPLOAD_URL;

}
