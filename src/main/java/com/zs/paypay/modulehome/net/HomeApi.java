package com.zs.paypay.modulehome.net;

import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.bean.home.HomeDialogInfo;
import com.zs.paypay.modulebase.bean.message.HistoryMessage;
import com.zs.paypay.modulebase.bean.message.MessageType;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.BaseListBean;
import com.zs.paypay.modulehome.bean.Banner;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.Notice;
import com.zs.paypay.modulehome.bean.NoticeDetail;
import com.zs.paypay.modulehome.bean.business.BusinessCategory;
import com.zs.paypay.modulehome.bean.business.BusinessShop;
import com.zs.paypay.modulehome.bean.home.Iban;
import com.zs.paypay.modulehome.bean.home.Raffle;
import com.zs.paypay.modulehome.bean.mine.AccountFund;
import com.zs.paypay.modulehome.bean.mine.CertUserInfo;
import com.zs.paypay.modulehome.bean.mine.GeneralInfo;
import com.zs.paypay.modulehome.bean.mine.UserIdentity;
import com.zs.paypay.modulehome.bean.qrcode.QRCode;
import com.zs.paypay.modulehome.fund.data.FundDetail;
import com.zs.paypay.modulehome.map.MapAddress;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The home module's services. Each posts a BaseBody to "api"; the service name travels in the
 * body.
 */
public interface HomeApi {

    /**
     * 经纬度转地址
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<MapAddress>> map_geocode(@Body RequestBody requestBody);

    /**
     * 历史消息
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<HistoryMessage>>>> query_message_record(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<HistoryMessage>> query_detail_by_id(@Body RequestBody requestBody);

    /**
     * 消息分类
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<MessageType>>> query_message_category(@Body RequestBody requestBody);

    /**
     * 商家搜索
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<ArrayList<BusinessShop>>> merchant_search(@Body RequestBody requestBody);

    /**
     * 商家分类
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<BusinessCategory>>> merchant_query_store_cat(@Body RequestBody requestBody);

    /**
     * 资金明细列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<BaseListBean<List<FundDetail>>>> query_capital_list(@Body RequestBody requestBody);

    /**
     * 资金明细详情
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<FundDetail>> query_capital_detail(@Body RequestBody requestBody);

    /**
     * 公告列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<Notice>>> query_notice_list(@Body RequestBody requestBody);

    /**
     * 公告详情
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<NoticeDetail>> query_notice_detail(@Body RequestBody requestBody);

    /**
     * Banner 资源
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<Banner>>> query_app_resource(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<ArrayList<QRCode>>> query_qrcode_bind_info(@Body RequestBody requestBody);

    /**
     * 抽奖次数
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Raffle>> query_can_luck_draw_count(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<AppVersion>> get_update_strategy(@Body RequestBody requestBody);

    /**
     * 首页应用列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<HomePageData>>> query_app_application_list(@Body RequestBody requestBody);

    /**
     * 账户列表
     */
    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<List<AccountFund>>> query_account_list(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<AccountFund>> query_account_info(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<CertUserInfo>> query_member_cert_Info(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<GeneralInfo>> query_member_base_info(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<UserIdentity>> query_user_merchant_role_Info(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Object>> save_notify_device_token(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<Iban>> query_iban_info(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("api")
    Flowable<BaseBean<HomeDialogInfo>> query_pop_window_info(@Body RequestBody requestBody);
}
