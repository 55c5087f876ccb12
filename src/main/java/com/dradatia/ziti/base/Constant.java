package com.dradatia.ziti.base;

public class Constant {
    /**
     * The backend on this machine; the system property ziti.port picks another port.
     */
    public static final String BASE_URL = "http://127.0.0.1:" + System.getProperty("ziti.port", "8090") + "/";
    public static final String SP_USER_LOGIN_RESULT = "user_login_result";
    public static final String INTENT_SET_PW_TYPE = "set_pw_type";
    public static final String TYPE_FORGET = "forget";
}
