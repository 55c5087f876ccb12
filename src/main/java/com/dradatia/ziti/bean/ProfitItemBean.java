/*
 * One earnings record: an order number, its time as a long, and three doubles named total,
 * commission and basic, each read through a getter.
 */
package com.dradatia.ziti.bean;

public class ProfitItemBean {
    private String orderNum;
    private long times;
    private double total;
    private double commission;
    private double basic;

    public String getOrderNum() {
        return orderNum;
    }

    public long getTimes() {
        return times;
    }

    public double getTotal() {
        return total;
    }

    public double getCommission() {
        return commission;
    }

    public double getBasic() {
        return basic;
    }
}
