/*
 * Sends the discovery-feed requests to the server through one FindApi proxy and turns each JSON
 * reply into a callback. The feeds are selected, video, followed and war-zone, alongside like and
 * collect toggles, detail lookups and read counts. Most methods enqueue a Retrofit call and then
 * run the same chain in onResponse. A null body, a body that isSuccess rejects, or a transport
 * failure ends in callbackFail. A successful body is either mapped with Gson from what
 * getObjectByResult extracts or answered with a fixed confirmation text. The envelope helpers come
 * from BaseRemoteDataSource, and a single static instance is shared through getInstance.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.api.FindApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.IOTransformer;
import com.lordeto.wogen.common.util.ResponseEntityObserver;
import com.lordeto.wogen.datasource.FindDataSource;
import com.lordeto.wogen.datasource.entity.AttentionDynamicInfo;
import com.lordeto.wogen.datasource.entity.SameWarZonePushDynamicUserInfo;
import com.lordeto.wogen.datasource.entity.SelecteDynamicInfo;
import com.lordeto.wogen.datasource.entity.vo.DynamicUserVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindDataSourceRemote extends BaseRemoteDataSource implements FindDataSource {

    /**
     * Filled lazily by getInstance; once set, it is returned to every later caller, so any Context
     * passed on a later call is ignored.
     */
    private static FindDataSourceRemote sFindDataSourceRemote;

    /**
     * Retrofit proxy built once in the constructor from the first Context; every request in this
     * class goes through it.
     */
    private FindApi mFindApi;

    /**
     * Private, so instances come only from getInstance; the Context is used only to build mFindApi
     * and is not stored.
     */
    private FindDataSourceRemote(Context context) {
        mFindApi = ServiceGenerator.createService(context, FindApi.class);
    }

    /**
     * Creates the instance on the first call and reuses it afterwards. For example, a call with
     * one activity and a later call with another context both return the same object, still bound
     * to the FindApi built for the first.
     */
    public static FindDataSourceRemote getInstance(Context context) {
        if (sFindDataSourceRemote == null) {
            sFindDataSourceRemote = new FindDataSourceRemote(context);
        }
        return sFindDataSourceRemote;
    }

    @Override
    public void selectedDynamic(int page, int pageSize, @NonNull BaseCallback<SelecteDynamicInfo> callback) {
        // page and pageSize are passed to the API as given; there is no bounds check here.
        Call<JsonObject> call = mFindApi.selectedDynamic(page, pageSize);
        // enqueue runs the request asynchronously and the callback fires later, so the caller gets
        // no result by the time selectedDynamic returns.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so an HTTP error status
                // lands in the same fixed network-error message as an empty reply.
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    // isSuccess checks the server's own result flag inside the JSON envelope,
                    // apart from the HTTP status. A 200 reply can still fail here and then report
                    // getMessage's text.
                    if (isSuccess(jsonObject)) {
                        // getObjectByResult picks the payload out of the envelope and Gson maps it
                        // onto SelecteDynamicInfo. A field whose JSON type does not match the
                        // entity makes fromJson throw inside this callback instead of reaching
                        // callbackFail.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), SelecteDynamicInfo.class));
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport errors such as no connection or a timeout arrive here. The Throwable
                // is dropped, so the caller sees only the fixed message, identical to the
                // null-body case.
                callback.callbackFail("网络异常");
            }
        });
    }

    @Override
    public void selectedVideoDynamic(int page, int pageSize, @NonNull BaseCallback<SelecteDynamicInfo> callback) {
        // Same flow as selectedDynamic, but against the video-feed endpoint, parsed into the same
        // SelecteDynamicInfo type.
        Call<JsonObject> call = mFindApi.selectedVideoDynamic(page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), SelecteDynamicInfo.class));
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
    public void likeDynamic(int dynamicId, @NonNull BaseLoginCallback<String> callback) {
        // Takes a BaseLoginCallback so that an expired session can be routed to onLoginTimeOut
        // instead of callbackFail.
        Call<JsonObject> call = mFindApi.likeDynamic(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Any payload in the reply is ignored on success; the caller receives a
                        // fixed confirmation string.
                        callback.callbackSuccess("点赞成功");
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
    public void cancelLikeDynamic(int dynamicId, @NonNull BaseLoginCallback<String> callback) {
        // Mirror of likeDynamic against the undo endpoint, with its own fixed confirmation text
        // and the same three-way outcome of success, timeout or failure.
        Call<JsonObject> call = mFindApi.cancelLikeDynamic(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("取消点赞成功");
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
    public void collectionDynamic(int dynamicId, @NonNull BaseLoginCallback<String> callback) {
        // Same three-way handling as likeDynamic: a fixed confirmation on success, onLoginTimeOut
        // for an expired session, otherwise the server message.
        Call<JsonObject> call = mFindApi.collectionDynamic(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("收藏成功");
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
    public void cancelCollectionDynamic(int dynamicId, @NonNull BaseLoginCallback<String> callback) {
        // Undo counterpart of collectionDynamic, with identical branching and a different fixed
        // confirmation text.
        Call<JsonObject> call = mFindApi.cancelCollectionDynamic(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("取消收藏成功");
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
    public void getFollowDynamic(int page, int pageSize, @NonNull BaseLoginCallback<AttentionDynamicInfo> callback) {
        // Paged followed-users feed, mapped into AttentionDynamicInfo rather than the
        // SelecteDynamicInfo used by the selected feeds.
        Call<JsonObject> call = mFindApi.getFollowDynamic(page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    // Although the callback is a BaseLoginCallback, there is no isLoginTimeOut
                    // branch here. Every non-success reply, including a session timeout, goes to
                    // callbackFail with getMessage's text.
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), AttentionDynamicInfo.class));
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
    public void countCityDynamicUser(int warZoneId, @NonNull BaseLoginCallback<SameWarZonePushDynamicUserInfo> callback) {
        // warZoneId selects the zone. The payload is mapped to SameWarZonePushDynamicUserInfo,
        // again with no login-timeout branch, so onLoginTimeOut is never called from here.
        Call<JsonObject> call = mFindApi.countCityDynamicUser(warZoneId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), SameWarZonePushDynamicUserInfo.class));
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
    public void cityDynamic(int warZoneId, int page, int pageSize, @NonNull BaseLoginCallback<AttentionDynamicInfo> callback) {
        // Combines the war-zone filter with paging; the parsed type is the same
        // AttentionDynamicInfo that getFollowDynamic produces.
        Call<JsonObject> call = mFindApi.cityDynamic(warZoneId, page, pageSize);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), AttentionDynamicInfo.class));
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
    public void getAllCityDynamicUser(Long warZoneId, ApiRequireLoginCallBack<List<DynamicUserVo>> callBack) {
        // Unlike the other methods, this one uses an observable pipeline rather than a Retrofit
        // Call. The API stream is composed with IOTransformer and consumed by
        // ResponseEntityObserver, which alone decides how callBack is notified.
        mFindApi.getAllCityDynamicUser(warZoneId)
                .compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver(callBack));
    }

    @Override
    public void incrReadNum(Long dynamicId) {
        // Fire-and-forget: both callbacks are empty, so neither success nor failure is reported
        // and the caller gets nothing back.
        mFindApi.incrReadNum(dynamicId)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
    }

    @Override
    public void getDynamicDetail(Long dynamicId, @NonNull BaseCallback<SelecteDynamicInfo.Rows> callback) {
        // Fetches one dynamic by id and maps the payload to a single SelecteDynamicInfo.Rows item
        // rather than a page.
        Call<JsonObject> call = mFindApi.getDynamicDetail(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), SelecteDynamicInfo.Rows.class));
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
    public void getDynamicDetail2(Long dynamicId, @NonNull BaseCallback<AttentionDynamicInfo.Rows> callback) {
        // Calls the same getDynamicDetail endpoint as getDynamicDetail but maps the payload into
        // AttentionDynamicInfo.Rows, so callers holding the followed-feed model can use the detail
        // request.
        Call<JsonObject> call = mFindApi.getDynamicDetail(dynamicId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), AttentionDynamicInfo.Rows.class));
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
