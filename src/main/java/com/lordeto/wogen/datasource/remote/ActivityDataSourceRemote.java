/*
 * Sends each activity request through ActivityApi with Retrofit's asynchronous enqueue and turns
 * the JSON reply into calls on the caller's callback. Every response handler follows the same
 * order. A null body reports the fixed network-error text. A success code parses the "data" object
 * with the shared Gson instance, or gives a fixed or message string. For BaseLoginCallback methods
 * a login-timeout code calls onLoginTimeOut. Any other code passes the server's "message" to
 * callbackFail. Transport failures in onFailure report the same fixed text, and one shared
 * instance comes from getInstance.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.lordeto.wogen.api.ActivityApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.datasource.ActivityDataSource;
import com.lordeto.wogen.datasource.entity.ActivityDetailInfo;
import com.lordeto.wogen.datasource.entity.CityActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.signUpActivityBackInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * activity数据源远程请求
 */

public class ActivityDataSourceRemote extends BaseRemoteDataSource implements ActivityDataSource {

    /**
     * Created lazily by getInstance and then reused for every later caller.
     */
    private static ActivityDataSourceRemote sActivityDataSourceRemote;

    /**
     * Built once in the constructor and used by every request method below, so all calls share one
     * service proxy.
     */
    private ActivityApi mActivityApi;

    /**
     * Private, so instances come only through getInstance.
     */
    private ActivityDataSourceRemote(Context context) {
        mActivityApi = ServiceGenerator.createService(context, ActivityApi.class);
    }

    /**
     * Only the first call's context reaches ServiceGenerator. Later calls return the stored
     * instance and ignore their argument.
     */
    public static ActivityDataSourceRemote getInstance(Context context) {
        if (sActivityDataSourceRemote == null) {
            sActivityDataSourceRemote = new ActivityDataSourceRemote(context);
        }
        return sActivityDataSourceRemote;
    }

    /**
     * This is the one method here that takes a plain BaseCallback, so it has no login-timeout
     * branch. A timeout code falls through to callbackFail with the server's message.
     */
    @Override
    public void getCityActivity(Integer type, Integer warZoneId, Integer page, Integer pageSize, @NonNull final BaseCallback<CityActivityInfo> callback) {
        mActivityApi.getCityActivity(type, warZoneId, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit gives a null body for non-2xx HTTP replies as well as empty ones. Those
                // replies reach the network-error branch, never the server message.
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // getObjectByResult needs "data" to be a JSON object, and Gson then maps
                        // its fields by name onto CityActivityInfo.
                        CityActivityInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), CityActivityInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
                    } else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    // There is no parsed envelope at this point, so no server message is available
                    // and the fixed text is used.
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers connection and conversion errors. The Throwable is dropped, so callers
                // see only the fixed text.
                callback.callbackFail("网络异常");
            }
        });
    }

    /**
     * Parses into the same CityActivityInfo type as getCityActivity, but sends only paging values
     * and handles a login timeout separately.
     */
    @Override
    public void getSystemActivity(Integer page, Integer pageSize, @NonNull final BaseLoginCallback<CityActivityInfo> callback) {
        mActivityApi.getSystemActivity(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        CityActivityInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), CityActivityInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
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

    /**
     * All five values go to the API as given. On success the callback receives the server's
     * "message" instead of parsed data, so "data" is never read here.
     */
    @Override
    public void editActivity(Integer activityId, String qrCode, String poster, String content, String imageUrl, final BaseLoginCallback<String> callback) {
        mActivityApi.editActivity(activityId, qrCode, poster, content, imageUrl).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // getMessage requires a "message" string even on success. Without one,
                        // getAsString throws inside this handler and no callback method runs.
                        callback.callbackSuccess(getMessage(jsonObject));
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

    /**
     * activityId is a primitive int here, so it cannot be null, unlike the Integer id taken by
     * gpsCheckIn.
     */
    @Override
    public void signUpActivity(int activityId, String remark, String registrationContent, @NonNull final BaseLoginCallback<signUpActivityBackInfo> callback) {
        mActivityApi.signUpActivity(activityId, remark, registrationContent).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The "data" object is mapped onto signUpActivityBackInfo, and that object
                        // is what callbackSuccess receives.
                        signUpActivityBackInfo backInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), signUpActivityBackInfo.class);
                        callback.callbackSuccess(backInfo);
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

    /**
     * The page result is parsed as SearchResultActivityInfo. userId, page and pageSize go to the API
     * unchanged.
     */
    @Override
    public void getMyActivity(int userId, int page, int pageSize, @NonNull final BaseLoginCallback<SearchResultActivityInfo> callback) {
        mActivityApi.getMyActivity(userId, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The result class here is SearchResultActivityInfo, not the
                        // CityActivityInfo used by the two list calls above.
                        SearchResultActivityInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), SearchResultActivityInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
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

    /**
     * The scanned string is sent unchanged. A successful reply is parsed as a full
     * ActivityDetailInfo, the same type that getActivityDetail returns.
     */
    @Override
    public void qrCodeCheckIn(String qrCodeStr, @NonNull final BaseLoginCallback<ActivityDetailInfo> callback) {
        mActivityApi.qrCodeCheckIn(qrCodeStr).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        ActivityDetailInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), ActivityDetailInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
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

    /**
     * Sends no arguments of its own, so the server alone picks which record comes back. The reply
     * is parsed as ActivityDetailInfo like the two check-in and detail calls.
     */
    @Override
    public void getNewNotCheckActivityJoinLog(@NonNull final BaseLoginCallback<ActivityDetailInfo> callback) {
        mActivityApi.getNewNotCheckActivityJoinLog().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        ActivityDetailInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), ActivityDetailInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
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
    public void getActivityDetail(int activityId, int userId, @NonNull final BaseLoginCallback<ActivityDetailInfo> callback) {
        // Both ids go into the request, so the detail returned can depend on which userId is
        // passed as well as on activityId.
        mActivityApi.getActivityDetail(activityId, userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        ActivityDetailInfo cityActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), ActivityDetailInfo.class);
                        callback.callbackSuccess(cityActivityInfo);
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

    /**
     * Coordinates and activityId go to the API as given, nulls included.
     */
    @Override
    public void gpsCheckIn(Double longitude, Double latitude, Integer activityId, @NonNull final BaseLoginCallback<String> callback) {
        mActivityApi.gpsCheckIn(longitude, latitude, activityId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Success yields this fixed text. The reply's "message" and "data" are not
                        // read, so any payload the server sends is discarded.
                        callback.callbackSuccess("成功");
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
                // Like every onFailure here, this drops the Throwable, so a caller cannot tell a
                // timeout from a parse error.
                callback.callbackFail("网络异常");
            }
        });
    }
}
