package com.dradatia.ziti.bean;

public class BalanceBean {
    private double balance;

    public double getBalance() {
        return balance;
    }
}
