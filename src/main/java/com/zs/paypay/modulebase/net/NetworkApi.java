package com.zs.paypay.modulebase.net;

import com.zs.paypay.modulebase.bean.AppProperties;
import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.OriginSupportBank;
import com.zs.paypay.modulebase.bean.home.HomePageData2;
import com.zs.paypay.modulebase.bean.mine.AgentProvider;
import com.zs.paypay.modulebase.net.bean.BaseBean;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 总的数据接口定义，最终会生成一个代理类，然后统一去处理
 * 在这里面定义{@link retrofit2.http.HTTP}上的参数，如方法，请求路径
 *
 */
public interface NetworkApi {

    /**
     * 手机区号查询
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<CrownCode>>> query_mobile_area(@Body RequestBody route);
    /**
     * 获取应用配置参数
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<AppProperties>>> query_app_properties(@Body RequestBody route);

    /**
     * 代理商信息查询
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<AgentProvider>> query_agent_info(@Body RequestBody route);
    /**
     * 银行列表查询
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<LinkedHashMap<String, OriginSupportBank>>> query_bank_Info_list(@Body RequestBody route);
    /**
     * App应用展示列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<HomePageData2>>> query_app_application_list(@Body RequestBody route);
    /**
     * 更新方案: current version of a package (uni-app) and its download URL
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<AppVersion>> get_update_strategy(@Body RequestBody route);

}
