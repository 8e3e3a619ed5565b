package com.zs.paypay.modulebase.net;

import com.zs.paypay.modulebase.net.bean.BaseObjectBean;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 上传用的API
 */
public interface UploadApi {

	/**
	 * 上传文件
	 */
	@POST("uploadFile")
	Flowable<BaseObjectBean<UploadFileResult>> uploadFile(@Body MultipartBody uploadBody);

}
