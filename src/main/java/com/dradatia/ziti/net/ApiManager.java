/*
 * Wraps the Retrofit API in a single shared client and gives each endpoint a method that takes a
 * BaseSubscriber. Every such method follows one chain: call ApiInterface, map the reply through a
 * check that throws ApiException when the server reports failure, apply
 * TransformUtils.defaultSchedulers, and subscribe the caller's subscriber. Results, server
 * failures, network errors and parse errors therefore all reach that subscriber, either as a value
 * or as an error. Every outgoing request gets JSON and Authorization headers from an interceptor,
 * and methods that take JSON wrap their string with getBody.
 */
package com.dradatia.ziti.net;

import com.dradatia.ziti.base.BaseApplication;
import com.dradatia.ziti.base.Constant;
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
import com.dradatia.ziti.utils.UserStringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Func1;

public class ApiManager {
    /**
     * Counted in seconds; only the connect timeout uses it.
     */
    public static final int DEFAULT_TIMEOUT = 10;
    private ApiInterface mApiService;
    private Retrofit retrofit;

    //构造方法私有
    private ApiManager() {
        //okhttpclient 设置
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);//超时时长

        // OkHttp runs network interceptors after application interceptors, so this logger sees the
        // headers added just below even though it is registered first.
        httpClientBuilder.addNetworkInterceptor(new LogInterceptor()); //log info here
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read on every request, so a new login is used without rebuilding
                // the client.
                Request request = chain.request().newBuilder().addHeader("Content-Type",
                        "application/json")
                        .addHeader("Authorization", UserStringUtils.getUserToken(BaseApplication.mContext))
                        .build();
                return chain.proceed(request);
            }
        });

        // Gson turns response JSON into the bean types, and the RxJava adapter lets ApiInterface
        // methods return Observables; relative paths are resolved against Constant.BASE_URL.
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(Constant.BASE_URL)
                .build();
        // Builds the ApiInterface implementation once; every endpoint method below uses it.
        mApiService = retrofit.create(ApiInterface.class);
    }

    //在访问ApiManager时候创建唯一实例
    private static class SingletonHolder {
        /**
         * The holder class is initialised only on the first getInstance call, and JVM class
         * initialisation runs once, so exactly one ApiManager and one OkHttp client exist even
         * when several threads make that first call at the same time.
         */
        private static final ApiManager INSTANCE = new ApiManager();
    }

    public static ApiManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    //获取验证码
    public void getModifyCode(BaseSubscriber subscriber, String userName) {
        mApiService.getModifyCode(userName)
                .map(new HttpResultFunc<String>())
                .compose(TransformUtils.<String>defaultSchedulers())
                .subscribe(subscriber);
    }

    //修改密码
    public void modifyPassWord(BaseSubscriber subscriber, String json) {
        mApiService.userModifyPassword(getBody(json))
                .map(new HttpResultFunc<String>())
                .compose(TransformUtils.<String>defaultSchedulers())
                .subscribe(subscriber);
    }

    //商家登录
    public void userLogin(BaseSubscriber subscriber, String json) {
        mApiService.userLogin(getBody(json))
                .map(new HttpResultFunc<UserLoginBean>())
                .compose(TransformUtils.<UserLoginBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取所有订单
    public void getOrder(BaseSubscriber subscriber, int userId, int state, int pageNum) {
        mApiService.getOrder(userId, state, pageNum)
                .map(new Func1<OrderBean, OrderBean>() {
                    @Override
                    public OrderBean call(OrderBean result) {
                        // OrderBean is not wrapped in ApiResultBean, so success is checked inline
                        // and the whole bean is passed on rather than a data field.
                        if (!result.isSuccess()) {
                            throw new ApiException(result.getMsg());
                        }
                        return result;
                    }
                })
                .compose(TransformUtils.<OrderBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    public void userSetting(BaseSubscriber subscriber, String json) {
        // The reply is checked by HttpNoResultFunc, so the subscriber receives the ApiNoResultBean
        // itself.
        mApiService.userSetting(getBody(json))
                .map(new HttpNoResultFunc())
                .compose(TransformUtils.<ApiNoResultBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //验证码验证
    public void verifyCode(BaseSubscriber subscriber, String code, String number) {
        mApiService.verifyCode(code, number)
                .map(new HttpResultFunc<String>())
                .compose(TransformUtils.<String>defaultSchedulers())
                .subscribe(subscriber);
    }

    //更新绑定手机号
    public void updatePhone(BaseSubscriber subscriber, String json) {
        mApiService.updatePhone(getBody(json))
                .map(new HttpNoResultFunc())
                .compose(TransformUtils.<ApiNoResultBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取验证码
    public void sendSMSforRegister(BaseSubscriber subscriber, String userName) {
        mApiService.sendSMSforRegister(userName)
                .map(new HttpResultFunc<String>())
                .compose(TransformUtils.<String>defaultSchedulers())
                .subscribe(subscriber);

    }

    //绑定支付宝
    public void bindAliPay(BaseSubscriber subscriber, String json) {
        mApiService.bindAliPay(getBody(json))
                .map(new HttpNoResultFunc())
                .compose(TransformUtils.<ApiNoResultBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取用户消息
    public void getUserMessage(BaseSubscriber subscriber) {
        mApiService.getUserMessage()
                .map(new HttpResultFunc<ArrayList<UserMessageBean>>())
                .compose(TransformUtils.<ArrayList<UserMessageBean>>defaultSchedulers())
                .subscribe(subscriber);
    }

    //申请提现
    public void getCash(BaseSubscriber subscriber, int cash) {
        // The amount goes as an int query parameter, so fractional amounts cannot be expressed
        // here.
        mApiService.getCash(cash)
                .map(new HttpNoResultFunc())
                .compose(TransformUtils.<ApiNoResultBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取余额
    public void getBalance(BaseSubscriber subscriber) {
        mApiService.getBalance()
                .map(new HttpResultFunc<BalanceBean>())
                .compose(TransformUtils.<BalanceBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取订单统计
    public void getOrderCount(BaseSubscriber subscriber, String type) {
        // Always asks for page 1, so only the first page of counts is fetched.
        mApiService.getOrderCount(type, 1)
                .map(new HttpResultFunc<ArrayList<orderCountBean>>())
                .compose(TransformUtils.<ArrayList<orderCountBean>>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取收益明细
    public void profitLog(BaseSubscriber subscriber, int userId) {
        // Example: profitLog(s, 5) requests store/profitLog?userId=5 and hands s either the list
        // of ProfitItemBean or an ApiException carrying the server's message.
        mApiService.profitLog(userId)
                .map(new HttpResultFunc<ArrayList<ProfitItemBean>>())
                .compose(TransformUtils.<ArrayList<ProfitItemBean>>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取版本信息
    public void getVersion(BaseSubscriber subscriber) {
        mApiService.getVersion()
                .map(new HttpResultFunc<VersionBean>())
                .compose(TransformUtils.<VersionBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    //取货验证
    public void takeShop(BaseSubscriber subscriber, String code, int id) {
        mApiService.takeShop(code, id)
                .map(new HttpResultFunc<String>())
                .compose(TransformUtils.<String>defaultSchedulers())
                .subscribe(subscriber);
    }

    //获取可提现数目
    public void getCashAble(BaseSubscriber subscriber) {
        mApiService.getCashAble()
                .map(new HttpResultFunc<CashAbleBean>())
                .compose(TransformUtils.<CashAbleBean>defaultSchedulers())
                .subscribe(subscriber);
    }

    /**
     * Sends the JSON string unchanged as a UTF-8 body; callers pass a string that is already
     * serialised.
     */
    private RequestBody getBody(String json) {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(mediaType, json);
    }

    /**
     * Unwraps ApiResultBean: on success only getData reaches the subscriber; otherwise the
     * server's message is thrown as an ApiException, which RxJava routes to the subscriber's error
     * path instead of a value. Example: a login reply with success false and message m ends in
     * onError with ApiException(m).
     */
    private class HttpResultFunc<T> implements Func1<ApiResultBean<T>, T> {
        @Override
        public T call(ApiResultBean<T> httpResult) {
            if (!httpResult.isSuccess()) {
                throw new ApiException(httpResult.getMsg());
            }
            return httpResult.getData();
        }
    }


    /**
     * Runs the same success check for replies that carry no data; the bean itself is passed on
     * because there is nothing to unwrap.
     */
    private class HttpNoResultFunc implements Func1<ApiNoResultBean, ApiNoResultBean> {
        @Override
        public ApiNoResultBean call(ApiNoResultBean httpResult) {
            if (!httpResult.isSuccess()) {
                throw new ApiException(httpResult.getMsg());
            }
            return httpResult;
        }
    }
}
