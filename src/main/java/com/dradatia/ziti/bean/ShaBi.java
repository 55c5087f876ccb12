package com.dradatia.ziti.bean;

/**
 * The amount that can be withdrawn.
 */
public class ShaBi {
    private double cashAble;

    public double getCashAble() {
        return cashAble;
    }
}
