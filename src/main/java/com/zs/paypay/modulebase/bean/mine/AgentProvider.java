package com.zs.paypay.modulebase.bean.mine;

/**
 * Answer of query_agent_info. status "Y" or "E" marks an active agent (service provider).
 */
public class AgentProvider {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
