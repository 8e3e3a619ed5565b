package com.zs.paypay.moduleorder.agent.data;

/**
 * 代理商为用户充值/提现的结果
 */
public class ResultForUserByAgent {

    private String agentOrderNo;

    public String getAgentOrderNo() {
        return agentOrderNo;
    }
}
