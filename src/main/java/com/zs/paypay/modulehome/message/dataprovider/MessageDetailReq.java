package com.zs.paypay.modulehome.message.dataprovider;

/**
 * Request for "query_detail_by_id": one message of the server's history.
 */
public class MessageDetailReq {
    private String detailMessageId;

    public String getDetailMessageId() {
        return detailMessageId;
    }

    public void setDetailMessageId(String detailMessageId) {
        this.detailMessageId = detailMessageId;
    }
}
