package com.zs.paypay.modulehome.bean.home;

/**
 * query_can_luck_draw_count: how many draws the member has left for an entry.
 */
public class Raffle {
    private int canLuckDrawCount;

    public int getCanLuckDrawCount() {
        return canLuckDrawCount;
    }
}
