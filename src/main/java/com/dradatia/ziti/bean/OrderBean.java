/*
 * A page of orders with its own success flag and message instead of ApiResultBean's envelope. It
 * also holds total_page and a list of DataBean, one per order. Each order has its number, time,
 * delivery and user names and phone numbers, remark, extractCode and userId.
 */
package com.dradatia.ziti.bean;

import java.util.List;

public class OrderBean {
    private boolean success;
    private String msg;
    /**
     * The number of pages available, so a caller can tell whether more pages remain.
     */
    private int total_page;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order; every field is read through a getter only.
     */
    public static class DataBean {
        private String orderNum;
        private long times;
        private String deliveryname;
        private String deliveryPhoneNum;
        private String userName;
        private String userPhoneNum;
        private String remark;
        private String extractCode;
        private int userId;

        public String getOrderNum() {
            return orderNum;
        }

        public long getTimes() {
            return times;
        }

        public String getDeliveryname() {
            return deliveryname;
        }

        public String getDeliveryPhoneNum() {
            return deliveryPhoneNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoneNum() {
            return userPhoneNum;
        }

        public String getRemark() {
            return remark;
        }

        public String getExtractCode() {
            return extractCode;
        }

        public int getUserId() {
            return userId;
        }
    }
}
