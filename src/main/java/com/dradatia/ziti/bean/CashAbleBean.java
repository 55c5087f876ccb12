package com.dradatia.ziti.bean;

/**
 * The amount that can be withdrawn.
 */
public class CashAbleBean {
    private double cashAble;

    public double getCashAble() {
        return cashAble;
    }
}
