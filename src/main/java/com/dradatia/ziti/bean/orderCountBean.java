package com.dradatia.ziti.bean;

/**
 * One bar of the order statistics: its label and its count.
 */
public class orderCountBean {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
