/*
 * Sends venue-order requests through one OrderApi proxy and reports each outcome to a
 * BaseLoginCallback. The requests cover listing, paying, cancelling, refunding, commenting, detail
 * lookups and a comment-experience value. Every method enqueues its Retrofit call and sorts the
 * reply four ways. A successful envelope yields a Gson-mapped entity or a fixed text, and an
 * expired login goes to onLoginTimeOut. Any other server failure passes on getMessage's text,
 * while a null body or transport failure yields one fixed network-error message. A single static
 * instance is created lazily by getInstance, and its OrderApi is built from the first Context it
 * receives.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lordeto.wogen.api.OrderApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.datasource.OrderDataSource;
import com.lordeto.wogen.datasource.entity.ApplyRefundSuccessInfo;
import com.lordeto.wogen.datasource.entity.OrderDetailInfo;
import com.lordeto.wogen.datasource.entity.OrderListInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDataSourceRemote extends BaseRemoteDataSource implements OrderDataSource {

    /**
     * Set on the first getInstance call and then shared; Contexts passed on later calls are not
     * used.
     */
    private static OrderDataSourceRemote sOrderDataSourceRemote;

    private OrderApi mOrderApi;

    private OrderDataSourceRemote(Context context) {
        // The Context only configures the OrderApi proxy and is not kept as a field.
        mOrderApi = ServiceGenerator.createService(context, OrderApi.class);
    }

    public static OrderDataSourceRemote getInstance(Context context) {
        if (sOrderDataSourceRemote == null) {
            sOrderDataSourceRemote = new OrderDataSourceRemote(context);
        }
        return sOrderDataSourceRemote;
    }

    @Override
    public void getVenueOrderList(Integer status, Integer page, Integer pageSize, @NonNull BaseLoginCallback<OrderListInfo> callback) {
        // status, page and pageSize are boxed Integers forwarded unchanged. This class does not
        // replace a null with a default, so how a null is sent is decided by OrderApi.
        Call<JsonObject> call = mOrderApi.getVenueOrderList(status, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A null body covers both an empty reply and any non-2xx HTTP status, since
                // Retrofit leaves body() null in the latter case.
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    // The success test comes first. Only a non-success reply is checked for a
                    // login timeout, and anything else reports the server's message.
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), OrderListInfo.class));
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // The Throwable is discarded, so a timeout and a missing connection both surface
                // as the same text as a null body.
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void getCommentExperience(@NonNull BaseLoginCallback<String> callback) {
        Call<JsonObject> call = mOrderApi.getCommentExperience();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Reads the data field directly as a string instead of going through
                        // getObjectByResult. That field must be present and a JSON primitive; a
                        // missing field or a JSON null would throw inside this callback.
                        callback.callbackSuccess(jsonObject.get("data").getAsString());
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void payVenueOrder(int orderId, int payType, @NonNull BaseLoginCallback<PayOrderInfo> callback) {
        // orderId and payType are sent as given, and on success the payload is mapped into
        // PayOrderInfo.
        Call<JsonObject> call = mOrderApi.payVenueOrder(orderId, payType);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), PayOrderInfo.class));
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void cancelVenueOrder(int orderId, @NonNull BaseLoginCallback<String> callback) {
        // Success passes a fixed confirmation text rather than any payload from the reply.
        Call<JsonObject> call = mOrderApi.cancelVenueOrder(orderId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Any data in a successful reply is not read; only the envelope checks
                        // decide the outcome.
                        callback.callbackSuccess("取消成功");
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void requestRefund(int orderId, String reason, String description, @NonNull BaseLoginCallback<ApplyRefundSuccessInfo> callback) {
        // reason and description are forwarded as strings without checks here; on success the
        // payload is mapped into ApplyRefundSuccessInfo.
        Call<JsonObject> call = mOrderApi.requestRefund(orderId, reason, description);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), ApplyRefundSuccessInfo.class));
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void commentVenueOrder(int orderId, String content, int anonymous, int star, String imageUrls, @NonNull BaseLoginCallback<String> callback) {
        // imageUrls is sent as an already serialized string. anonymous and star are not
        // range-checked here.
        Call<JsonObject> call = mOrderApi.commentVenueOrder(orderId, content, anonymous, star, imageUrls);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Beyond the envelope checks the reply is not read on success; the caller
                        // gets a fixed text, not a comment id or echo.
                        callback.callbackSuccess("评论成功");
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void getVenueOrderDetail(int orderId, @NonNull BaseLoginCallback<OrderDetailInfo> callback) {
        // Same four-way handling as the other methods, producing one OrderDetailInfo for the given
        // orderId.
        Call<JsonObject> call = mOrderApi.getVenueOrderDetail(orderId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // getObjectByResult extracts the payload and Gson maps it onto
                        // OrderDetailInfo; a JSON type that does not match a field makes fromJson
                        // throw here rather than reach callbackFail.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), OrderDetailInfo.class));
                    } else if (isLoginTimeOut(jsonObject)) {
                        callback.onLoginTimeOut();
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

}
