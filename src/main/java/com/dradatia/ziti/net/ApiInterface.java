/*
 * Declares the server's HTTP endpoints for Retrofit, which ApiManager turns into a working client.
 * Each method names a verb and a path resolved against Constant.BASE_URL. @Query arguments are
 * appended to the URL and @Body arguments are sent as the request body. Every method returns an
 * RxJava Observable of the parsed JSON, mostly wrapped in ApiResultBean or ApiNoResultBean for
 * ApiManager to check and unwrap; getOrder's OrderBean is checked there directly.
 */
package com.dradatia.ziti.net;

import com.dradatia.ziti.bean.ApiNoResultBean;
import com.dradatia.ziti.bean.ApiResultBean;
import com.dradatia.ziti.bean.BalanceBean;
import com.dradatia.ziti.bean.CashAbleBean;
import com.dradatia.ziti.bean.OrderBean;
import com.dradatia.ziti.bean.ProfitItemBean;
import com.dradatia.ziti.bean.UserLoginBean;
import com.dradatia.ziti.bean.UserMessageBean;
import com.dradatia.ziti.bean.VersionBean;
import com.dradatia.ziti.bean.orderCountBean;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Example: getOrder(5, 1, 2) becomes GET store/getorder?userId=5&state=1&pageNum=2 under the base
 * URL; endpoints without parameters, such as getBalance, carry only the headers ApiManager adds.
 */
public interface ApiInterface {

    //获取验证码
    @GET("anon/sendSMSforModify")
    Observable<ApiResultBean<String>> getModifyCode(@Query("username") String userName);

    //验证码验证
    @GET("anon/verifiPastPhoneNum")
    Observable<ApiResultBean<String>> verifyCode(@Query("verifyCode") String verifyCode,
                                                 @Query("phoneNum") String newPhone);

    //商家登录
    @POST("anon/store/login")
    Observable<ApiResultBean<UserLoginBean>> userLogin(@Body RequestBody body);

    //修改密码
    @POST("anon/modifyPassword")
    Observable<ApiResultBean<String>> userModifyPassword(@Body RequestBody body);

    //获取所有订单
    @GET("store/getorder")
    Observable<OrderBean> getOrder(@Query("userId") int userId,
                                   @Query("state") int state,
                                   @Query("pageNum") int pageNum);

    /**
     * Sends a JSON body with PUT; the reply is read as ApiNoResultBean, which ApiManager checks
     * for success and passes on whole.
     */
    @PUT("user/setting")
    Observable<ApiNoResultBean> userSetting(@Body RequestBody body);

    //修改绑定手机号
    @PUT("anon/changePhoneNum")
    Observable<ApiNoResultBean> updatePhone(@Body RequestBody body);

    //获取验证码
    @GET("anon/sendSMSforRegister")
    Observable<ApiResultBean<String>> sendSMSforRegister(@Query("username") String action);

    //绑定支付宝
    @PUT("bindAliPayNum")
    Observable<ApiNoResultBean> bindAliPay(@Body RequestBody body);

    //获取用户消息
    @GET("store/selectNotice")
    Observable<ApiResultBean<ArrayList<UserMessageBean>>> getUserMessage();

    //申请提现
    @GET("store/getCash")
    Observable<ApiNoResultBean> getCash(@Query("cash") int cash);

    //获取用户余额
    @GET("user/getBalance")
    Observable<ApiResultBean<BalanceBean>> getBalance();

    //获取订单统计
    @GET("store/orderCount")
    Observable<ApiResultBean<ArrayList<orderCountBean>>> getOrderCount(@Query("type") String type,
                                                                       @Query("pageNum") int pageNum);

    //获取收益明细
    @GET("store/profitLog")
    Observable<ApiResultBean<ArrayList<ProfitItemBean>>> profitLog(@Query("userId") int userId);

    /**
     * The path holds a fixed segment and the call takes no arguments; ApiManager unwraps the
     * VersionBean from the reply.
     */
    @GET("getAppEdition/3")
    Observable<ApiResultBean<VersionBean>> getVersion();

    //取货验证
    @GET("user/takeShopByCode")
    Observable<ApiResultBean<String>> takeShop(@Query("extractCode") String extractCode,
                                               @Query("userId") int userId);

    //获取可提现数量
    @GET("store/getCashAble")
    Observable<ApiResultBean<CashAbleBean>> getCashAble();
}
