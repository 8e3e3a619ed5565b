/*
 * Pairs a Service that sends an order-detail query, built from an agent order number, with a View
 * that receives the resulting AgentTradeData through a single callback.
 */
package com.zs.paypay.moduleorder.agent.contract;

import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.moduleorder.agent.data.AgentTradeData;
import com.zs.paypay.moduleorder.agent.dataprovider.Query_pay_order_detail_agent_request;

/**
 * 代充／代提扫码查询的View与Service
 */
public interface AgentScanQrCodeContract {

    public  interface View extends IBaseView {

        void on_query_pay_order_detail_agent_callback(AgentTradeData data);


    }

    public interface Service{

        void query_pay_order_detail_agent(Query_pay_order_detail_agent_request request);
    }
}
