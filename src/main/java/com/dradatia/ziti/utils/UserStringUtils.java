package com.dradatia.ziti.utils;

import android.content.Context;

import com.dradatia.ziti.base.Constant;
import com.dradatia.ziti.bean.UserLoginBean;

/**
 * The saved login's user id and token; 0 and "" before login, as OkHttp refuses a null header.
 */
public class UserStringUtils {
    public static int getUserId(Context context) {
        UserLoginBean ub = RogerSPUtils.getObject(context, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        return ub == null ? 0 : ub.getId();
    }

    public static String getUserToken(Context context) {
        UserLoginBean ub = RogerSPUtils.getObject(context, Constant.SP_USER_LOGIN_RESULT, UserLoginBean.class);
        return ub == null || ub.getToken() == null ? "" : ub.getToken();
    }
}
