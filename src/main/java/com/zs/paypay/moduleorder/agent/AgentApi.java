/*
 * Declares the Retrofit endpoints for the agent deposit and withdrawal flows, each returning an
 * RxJava Flowable of a BaseBean around a typed result. Every method posts a JSON RequestBody to
 * the same relative path "api", so the URL never tells the calls apart; only the body the caller
 * passes in and the declared result type differ.
 */
package com.zs.paypay.moduleorder.agent;

import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.moduleorder.agent.data.AgentOrderData;
import com.zs.paypay.moduleorder.agent.data.AgentTradeData;
import com.zs.paypay.moduleorder.agent.data.ResultForUserByAgent;
import com.zs.paypay.moduleorder.data.CreateOrderRes;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The six method names here match, one for one, the strings returned by getService() in the
 * dataprovider request classes, so any rename needs to be made in both places.
 */
public interface AgentApi {


    //apply_deposit_agent 申请代充值接口
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<AgentOrderData>> apply_deposit_agent(@Body RequestBody service);


    //apply_withdrawal_agent 申请代提接口
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<AgentOrderData>> apply_withdrawal_agent(@Body RequestBody service);

    //create_deposit_order_for_agent 创建充值订单接口
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<CreateOrderRes>> create_deposit_order_for_agent(@Body RequestBody service);

    //为代充值用户充值
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<ResultForUserByAgent>> deposit_for_user_agent(@Body RequestBody service);

    //query_pay_order_detail_agent 订单查询接口
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<AgentTradeData>> query_pay_order_detail_agent(@Body RequestBody service);


    //withdrawal_for_user_agent  为代提用户提现
    @Headers({"Content-Type: application/json"})
    @POST("api")
    Flowable<BaseBean<ResultForUserByAgent>> withdrawal_for_user_agent(@Body RequestBody service);


}
