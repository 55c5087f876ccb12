/*
 * The login reply, read back from Constant.SP_USER_LOGIN_RESULT by UserStringUtils for the user id
 * and token.
 */
package com.dradatia.ziti.bean;

/**
 * The logged-in store, with the token that the other calls send.
 */
public class UserLoginBean {
    private int id;
    /**
     * When this is null, UserStringUtils returns an empty string instead.
     */
    private String token;
    private String username;
    private String realname;
    private String nickname;
    private String avatar;
    private String alipayNumber;
    private double balance;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Only nickname and alipayNumber can be changed after the object is built; the other fields
     * have getters only.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public double getBalance() {
        return balance;
    }
}
