/*
 * Declares the home screen's view and service pair, where each request on HomeService has a
 * matching callback on HomeView that delivers its result. Both extend the shared UniContract pair,
 * so they also carry the update-strategy request and callback, which are redeclared here with
 * @Override.
 */
package com.zs.paypay.modulehome.contract;

import com.zs.paypay.modulebase.bean.AppVersion;
import com.zs.paypay.modulebase.request.AppVersionReq;
import com.zs.paypay.modulehome.bean.Banner;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.Notice;
import com.zs.paypay.modulehome.bean.NoticeDetail;
import com.zs.paypay.modulehome.bean.qrcode.QRCode;
import com.zs.paypay.modulehome.dataprovider.BannerReq;
import com.zs.paypay.modulehome.dataprovider.HomeNoticeDetailReq;
import com.zs.paypay.modulehome.dataprovider.HomeNoticeListReq;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    interface HomeView extends UniContract.View {
        @Override
        void onGet_update_strategyCallback(AppVersion appVersion);

        void on_query_app_application_list_callback(List<HomePageData> list);

        /**
         * Reports the QR code bind query with a boolean flag and the list of codes.
         */
        void onQuery_qrcode_bind_info_callback(boolean flag,
                                               ArrayList<QRCode> qrCodeList);

        /**
         * The banner and notice list callbacks receive the request object along with the result,
         * so the view can tell which request a list belongs to.
         */
        void onQuery_app_resourceCallback(List<Banner> bannerList,
                                          BannerReq bannerReq);

        void onQuery_notice_detailCallback(NoticeDetail noticeDetail);

        void onQuery_notice_listCallback(List<Notice> noticeList,
                                         HomeNoticeListReq homeNoticeListReq);
    }

    interface HomeService extends UniContract.Service {
        @Override
        void get_update_strategy(AppVersionReq appVersionReq);

        void query_app_application_list();

        void query_qrcode_bind_info();

        void query_notice_list(HomeNoticeListReq homeNoticeListReq);

        void query_notice_detail(HomeNoticeDetailReq homeNoticeDetailReq);

        void query_app_resource(BannerReq bannerReq);
    }
}
