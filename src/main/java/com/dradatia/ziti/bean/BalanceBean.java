/*
 * The balance, held as a string rather than a number.
 */
package com.dradatia.ziti.bean;

public class BalanceBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
