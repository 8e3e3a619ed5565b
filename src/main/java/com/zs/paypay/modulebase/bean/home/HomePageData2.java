package com.zs.paypay.modulebase.bean.home;

import com.zs.paypay.modulehome.bean.HomePageData;

/**
 * One entry of query_app_application_list. The server sends the fields of the home grid's
 * HomePageData, so the list can be shown as HomePageData.
 */
public class HomePageData2 extends HomePageData {
}
