/*
 * Runs the app's search requests against the remote server and hands each parsed result to a
 * BaseLoginCallback. Five searchItemFor methods send the same searchItem request and differ only
 * in the class Gson builds from the payload. searchAll uses its own request and parsed class, and
 * getHotKeyword reads an array payload into a list. Each request is queued asynchronously through
 * one shared SearchApi, and each response is handled in a fixed order: a null body gives a fixed
 * failure message, then success is checked, then login timeout, then the server's own message. The
 * single static instance holds the SearchApi, so getInstance has to run before any search.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordeto.wogen.api.SearchApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.datasource.SearchDataSource;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultAllInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.SearchResultUserInfo;
import com.lordeto.wogen.datasource.entity.SearchWordInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索的远程数据源
 */

public class SearchDataSourceRemote extends BaseRemoteDataSource
        implements SearchDataSource {

    /**
     * Shared instance handed out by getInstance; it stays null until the first call and is never
     * reset here, so the SearchApi built at that moment serves every later caller.
     */
    private static SearchDataSourceRemote sSearchDataSourceRemote;
    //搜索接口
    private SearchApi mSearchApi;
    /**
     * 初始化
     */
    private SearchDataSourceRemote(Context context) {
        // The Context passed to the first getInstance call is the only one this class ever uses;
        // it goes straight to ServiceGenerator and is not kept in a field here.
        mSearchApi = ServiceGenerator.createService(context, SearchApi.class);
    }

    /**
     * 获取搜索远程数据源的实例
     */
    public static SearchDataSourceRemote getInstance(Context context) {
        // Once the instance exists, later calls skip construction, so a different Context passed
        // afterwards has no effect; for example, a call with an Activity followed by one with the
        // Application returns the instance built with the Activity.
        if (sSearchDataSourceRemote == null) {
            sSearchDataSourceRemote = new SearchDataSourceRemote(context);
        }
        return sSearchDataSourceRemote;
    }

    /**
     * Sends the shared searchItem request and always parses the result as RecommendTeamInfo; the
     * type argument only travels to the server, so matching it to the parsed class is up to the
     * caller. Each path below makes exactly one callback call: success, login timeout or failure.
     */
    @Override
    public void searchItemForTeam(String keyword, final Double lat, final Double lng,
                                  Integer page, Integer pageSize, Integer type,
                                  @NonNull final BaseLoginCallback<RecommendTeamInfo> callback) {
        // lat and lng are boxed Doubles and are passed as given; this method does not
        // check them for null or range.
        mSearchApi.searchItem(keyword, lat, lng, page, pageSize, type)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        // Retrofit leaves body() null for non-2xx HTTP status codes, so an HTTP
                        // 500 reaches the else branch and reports the fixed network message rather
                        // than any server text.
                        JsonObject jsonObject = response.body();
                        // The null check has to come first because every helper below reads fields
                        // of jsonObject.
                        if (isNotNull(jsonObject)) {
                            // Success is checked before timeout, so isLoginTimeOut is only
                            // consulted for responses that isSuccess rejects.
                            if (isSuccess(jsonObject)) {
                                // getObjectByResult selects the payload inside the response, and
                                // Gson maps that element onto RecommendTeamInfo; the local name
                                // does not reflect the type it holds.
                                RecommendTeamInfo money = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), RecommendTeamInfo.class);
                                callback.callbackSuccess(money);
                            } else {
                                // When isLoginTimeOut is true, onLoginTimeOut is called.
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    // Failures other than a login timeout pass the response's own
                                    // message through unchanged, so the failure text comes from
                                    // the server.
                                    callback.callbackFail(getMessage(jsonObject));
                                }
                            }
                        } else {
                            callback.callbackFail("网络异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Connection errors and exceptions while reading or converting the
                        // response arrive here and share the fixed message used for a null body,
                        // so a caller cannot tell the two cases apart by text.
                        callback.callbackFail("网络异常");
                    }
                });
    }

    /**
     * Same request and branching as searchItemForTeam, with SearchResultUserInfo as the parsed
     * class. Any change to response handling has to be repeated in each of the five searchItemFor
     * methods and in searchAll.
     */
    @Override
    public void searchItemForUser(String keyword, final Double lat, final Double lng,
                                  Integer page, Integer pageSize, Integer type,
                                  @NonNull final BaseLoginCallback<SearchResultUserInfo> callback) {
        mSearchApi.searchItem(keyword, lat, lng, page, pageSize, type)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        // As in the team search, a non-2xx status gives a null body here and ends
                        // in the fixed failure message.
                        JsonObject jsonObject = response.body();
                        if (isNotNull(jsonObject)) {
                            if (isSuccess(jsonObject)) {
                                SearchResultUserInfo searchResultUserInfo = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), SearchResultUserInfo.class);
                                callback.callbackSuccess(searchResultUserInfo);
                            } else {
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    callback.callbackFail(getMessage(jsonObject));
                                }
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
     * Identical flow with SearchResultRaiderInfo as the target class; lat and lng are forwarded
     * without checks, as in the team search.
     */
    @Override
    public void searchItemForRaider(String keyword, final Double lat, final Double lng,
                                    Integer page, Integer pageSize, Integer type,
                                    @NonNull final BaseLoginCallback<SearchResultRaiderInfo> callback
    ) {
        mSearchApi.searchItem(keyword, lat, lng, page, pageSize, type)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (isNotNull(jsonObject)) {
                            if (isSuccess(jsonObject)) {
                                SearchResultRaiderInfo searchResultRaiderInfo = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), SearchResultRaiderInfo.class);
                                callback.callbackSuccess(searchResultRaiderInfo);
                            } else {
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    callback.callbackFail(getMessage(jsonObject));
                                }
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
     * Identical flow, parsing the payload into SearchResultDynamicInfo.
     */
    @Override
    public void searchItemForDynamic(String keyword, final Double lat, final Double lng,
                                     Integer page, Integer pageSize, Integer type,
                                     @NonNull final BaseLoginCallback<SearchResultDynamicInfo> callback
    ) {
        mSearchApi.searchItem(keyword, lat, lng, page, pageSize, type)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (isNotNull(jsonObject)) {
                            if (isSuccess(jsonObject)) {
                                // The same payload selection as the other searches; only the
                                // target class changes.
                                SearchResultDynamicInfo searchResultDynamicInfo = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), SearchResultDynamicInfo.class);
                                callback.callbackSuccess(searchResultDynamicInfo);
                            } else {
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    callback.callbackFail(getMessage(jsonObject));
                                }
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
     * Identical flow, parsing the payload into SearchResultActivityInfo.
     */
    @Override
    public void searchItemForActivity(String keyword, final Double lat, final Double lng,
                                      Integer page, Integer pageSize, Integer type,
                                      @NonNull final BaseLoginCallback<SearchResultActivityInfo> callback
    ) {
        mSearchApi.searchItem(keyword, lat, lng, page, pageSize, type)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (isNotNull(jsonObject)) {
                            if (isSuccess(jsonObject)) {
                                SearchResultActivityInfo searchResultActivityInfo = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), SearchResultActivityInfo.class);
                                callback.callbackSuccess(searchResultActivityInfo);
                            } else {
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    callback.callbackFail(getMessage(jsonObject));
                                }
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
     * Sends the separate searchAll request, which takes no type argument and yields one
     * SearchResultAllInfo, with the same null, success, timeout and failure order as the item
     * searches.
     */
    @Override
    public void searchAll(String keyword, Double lat, Double lng,
                          Integer page, Integer pageSize,
                          @NonNull final BaseLoginCallback<SearchResultAllInfo> callback) {
        mSearchApi.searchAll(keyword, lat, lng, page, pageSize)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call,
                                           Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (isNotNull(jsonObject)) {
                            if (isSuccess(jsonObject)) {
                                // A single object holds the combined result, so one success
                                // callback covers every category this request returns.
                                SearchResultAllInfo searchResultAllInfo = GsonUtil.getGsonInstance()
                                        .fromJson(getObjectByResult(jsonObject), SearchResultAllInfo.class);
                                callback.callbackSuccess(searchResultAllInfo);
                            } else {
                                if (isLoginTimeOut(jsonObject)) {
                                    callback.onLoginTimeOut();
                                } else {
                                    callback.callbackFail(getMessage(jsonObject));
                                }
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
     * Unlike the searches, this method takes no keyword, paging or location arguments and reads
     * the payload as an array through getArrayByResult.
     */
    @Override
    public void getHotKeyword(@NonNull final BaseLoginCallback<List<SearchWordInfo>> callback) {
        mSearchApi.getHotKeyword().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                // Parsed list on success, the server message on failure, and no callback when
                // isLoginTimeOut is true.
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // A TypeToken is passed instead of List.class so the element type
                        // SearchWordInfo is kept at runtime and Gson builds SearchWordInfo objects
                        // rather than generic maps; the anonymous subclass exists only to capture
                        // that generic type.
                        List<SearchWordInfo> searchWordInfoList = GsonUtil.getGsonInstance()
                                .fromJson(getArrayByResult(jsonObject),
                                        new TypeToken<List<SearchWordInfo>>() {
                                        }.getType());
                        callback.callbackSuccess(searchWordInfoList);
                    } else {
                        // Only a non-timeout failure reaches callbackFail here; the timeout case
                        // falls through with no call.
                        if (!isLoginTimeOut(jsonObject)) {
                            callback.callbackFail(getMessage(jsonObject));
                        }
                    }
                } else {
                    // Null-body handling matches the searches: an HTTP 404, for example, leaves
                    // body() null and yields the fixed network message.
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport and conversion errors use the same fixed message as in the search
                // methods.
                callback.callbackFail("网络异常");
            }
        });
    }
}
