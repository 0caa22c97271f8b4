/*
 * Remote venue data source that sends each venue request through one VenueApi service and hands
 * the outcome to a caller-supplied callback. Most methods enqueue a Call<JsonObject> and decode
 * the body themselves. They use helpers inherited from BaseRemoteDataSource (isNotNull, isSuccess,
 * isLoginTimeOut, getMessage, getObjectByResult, getArrayByResult) and the shared Gson instance.
 * The report and region methods instead compose the API's returned stream with IOTransformer and
 * leave decoding to ResponseEntityObserver or ResponseMessageObserver. The only shared state is
 * the lazily created singleton and its VenueApi, so every method reuses the service built from the
 * first Context passed to getInstance.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.api.VenueApi;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.IOTransformer;
import com.lordeto.wogen.common.util.ResponseEntityObserver;
import com.lordeto.wogen.common.util.ResponseMessageObserver;
import com.lordeto.wogen.datasource.VenueDataSource;
import com.lordeto.wogen.datasource.entity.ActivityCreatSuccessInfo;
import com.lordeto.wogen.datasource.entity.CollectionActivityOrVenueBackInfo;
import com.lordeto.wogen.datasource.entity.NoticeInfo;
import com.lordeto.wogen.datasource.entity.PayOrderInfo;
import com.lordeto.wogen.datasource.entity.VenueCommentNumberInfo;
import com.lordeto.wogen.datasource.entity.VenueConfigInfo;
import com.lordeto.wogen.datasource.entity.VenueConmentInfo;
import com.lordeto.wogen.datasource.entity.VenueDetailInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.VenuePeriodStockInfo;
import com.lordeto.wogen.datasource.entity.contentList;
import com.lordeto.wogen.datasource.entity.venuePeriod;
import com.lordeto.wogen.datasource.entity.vo.RegionListVo;
import com.lordeto.wogen.datasource.entity.vo.VenueReportTypeVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 场馆页面
 */
public class VenueDataSourceRemote extends BaseRemoteDataSource implements VenueDataSource {
    /**
     * Holds the single instance returned by getInstance; it stays null until the first getInstance
     * call.
     */
    private static VenueDataSourceRemote sVenueDataSourceRemote;
    /**
     * Service proxy created once in the constructor; every request method below calls through it,
     * so its configuration comes from ServiceGenerator at construction time.
     */
    private VenueApi mVenueApi;

    /**
     * Private so instances can only come from getInstance; the Context is used only here, to build
     * the VenueApi service, and is not stored.
     */
    private VenueDataSourceRemote(Context context) {
        mVenueApi = ServiceGenerator.createService(context, VenueApi.class);
    }

    /**
     * Creates the instance on the first call only; later calls return it unchanged and ignore
     * their Context argument, so the service always reflects whatever Context was passed first.
     */
    public static VenueDataSourceRemote getInstance(Context context) {
        if (sVenueDataSourceRemote == null) {
            sVenueDataSourceRemote = new VenueDataSourceRemote(context);
        }
        return sVenueDataSourceRemote;
    }

    /**
     * 获取场馆详情
     * @param venueId
     * @param commentNum
     * @param callback
     */
    @Override
    public void getVenueDetail(int venueId, int commentNum,@NonNull final BaseLoginCallback<VenueDetailInfo> callback) {
        // The request runs asynchronously via enqueue, so this method returns at once and the
        // result arrives later through exactly one of callbackSuccess, onLoginTimeOut or
        // callbackFail.
        mVenueApi.getVenueDetail(venueId,commentNum).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit's body() is null when the HTTP status is not successful, so an HTTP
                // error such as 500 ends up in the else branch below with the generic network
                // message rather than a server message.
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    // The checks go in a fixed order: null body, then the success flag, then login
                    // timeout, then any other server failure. A response that is neither
                    // successful nor a timeout yields getMessage's text through callbackFail.
                    if (isSuccess(jsonObject)) {
                        // getObjectByResult pulls the result object out of the envelope, and Gson
                        // maps that object onto VenueDetailInfo before it goes to the caller.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), VenueDetailInfo.class));
                    } else {
                        // Login timeout is tested only after isSuccess has returned false, so a
                        // timed-out session reaches onLoginTimeOut instead of callbackFail.
                        if (isLoginTimeOut(jsonObject)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(jsonObject));
                        }
                    }
                } else {
                    // Reached for an empty or non-2xx response; the caller gets the same fixed
                    // network-error message as for a transport failure.
                    callback.callbackFail("网络异常");
                }
            }

            // Transport-level failures land here; the Throwable is dropped, so the caller cannot
            // tell a failed connection from a null body.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }


    /**
     * Same response handling as getVenueDetail, but the result is an array decoded into a list of
     * NoticeInfo.
     */
    @Override
    public void getVenueNoticeList(int venueId, @NonNull final BaseLoginCallback<List<NoticeInfo>> callback){
        mVenueApi.getVenueNoticeList(venueId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // A TypeToken subclass is needed because List<NoticeInfo>.class cannot be
                        // written under type erasure. Without it Gson would not know the element
                        // type and would not build NoticeInfo elements. getArrayByResult supplies
                        // the array part of the envelope.
                        List<NoticeInfo> noticeInfoList = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<NoticeInfo>>(){}.getType());
                        callback.callbackSuccess(noticeInfoList);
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
     * Fetches per-period stock for one venue; decoding mirrors getVenueNoticeList, with the array
     * mapped to VenuePeriodStockInfo.
     */
    @Override
    public void getVenuePeriodStock(int venueId, @NonNull final BaseLoginCallback<List<VenuePeriodStockInfo>> callback){
        mVenueApi.getVenuePeriodStock(venueId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The anonymous TypeToken again carries the full generic type so each
                        // array element becomes a VenuePeriodStockInfo.
                        List<VenuePeriodStockInfo> venuePeriodStockInfoList = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<VenuePeriodStockInfo>>(){}.getType());
                        callback.callbackSuccess(venuePeriodStockInfoList);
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
     * 获取场馆配置列表
     * @param callback
     */
    @Override
    public void getVenueConfigList(@NonNull final BaseLoginCallback<List<VenueConfigInfo>> callback){
        // Takes no request arguments; the success path decodes an array into VenueConfigInfo
        // objects through a TypeToken, and the failure paths match the other Call-based methods.
        mVenueApi.getVenueConfigList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Array decoding as in the list methods above; only the element type
                        // differs.
                        List<VenueConfigInfo> venueConfigInfoList = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<VenueConfigInfo>>(){}.getType());
                        callback.callbackSuccess(venueConfigInfoList);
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
     * 查询场馆评论列表
     * @param venueId
     * @param callback
     */
    @Override
    public void getVenueCommentList(Integer venueId,Integer page, Integer pageSize, Integer searchType, @NonNull final BaseLoginCallback<VenueConmentInfo> callback){
        // The paging and filter arguments are boxed Integers handed straight to VenueApi
        // unchanged. The result is one VenueConmentInfo object, not a list, so it goes through
        // getObjectByResult.
        mVenueApi.getVenueCommentList(venueId,page,pageSize,searchType).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Decodes the whole result object into VenueConmentInfo, which is the type
                        // this method's callback expects.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), VenueConmentInfo.class));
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
     * Sends every activity field in one request body; the result object becomes
     * ActivityCreatSuccessInfo.
     */
    @Override
    public void createActivity(List<venuePeriod> venuePeriod, Long activityEndTime, Long activityStartTime, Long signEndTime, String address, String latitude, String longitude, String contact, String contactInfo, Integer idNumber, Integer openPhone, Integer realName, Integer signVerify, Integer lowestSignNum, Integer needPay, Integer onlinePay, String title, String content, Integer totalSignNum, Integer warZoneId, String imageUrl, String poster, String qrCode, List<contentList> contentList,String code,Double chargeMoney, @NonNull final BaseLoginCallback<ActivityCreatSuccessInfo> callback){
        // The request body is assembled as a map keyed by the exact field names given here.
        // Renaming a key changes what the server receives, and values, including nulls and the
        // nested venuePeriod and contentList lists, go in as passed.
        Map<String, Object> params = new HashMap<>();
        params.put("venuePeriod",venuePeriod);
        params.put("activityEndTime",activityEndTime);
        params.put("activityStartTime",activityStartTime);
        params.put("signEndTime",signEndTime);
        params.put("address",address);
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        params.put("contact",contact);
        params.put("contactInfo",contactInfo);
        params.put("idNumber",idNumber);
        params.put("openPhone",openPhone);
        params.put("realName",realName);
        params.put("signVerify",signVerify);
        params.put("lowestSignNum",lowestSignNum);
        params.put("needPay",needPay);
        params.put("onlinePay",onlinePay);
        params.put("title",title);
        params.put("content",content);
        params.put("totalSignNum",totalSignNum);
        params.put("warZoneId",warZoneId);
        params.put("imageUrl",imageUrl);
        params.put("poster",poster);
        params.put("qrCode",qrCode);
        params.put("contentList",contentList);
        params.put("code",code);
        params.put("chargeMoney",chargeMoney);
        // The map built above is the only request argument; response handling matches
        // getVenueDetail with ActivityCreatSuccessInfo as the decoded type.
        mVenueApi.createActivity(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The created-activity result is decoded from the object part of the
                        // envelope.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), ActivityCreatSuccessInfo.class));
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
     * 支付活动费用
     * @param activityId
     * @param payType
     * @param remark
     * @param callback
     */
    @Override
    public void payActivity(Integer activityId, Integer payType, String remark, @NonNull final BaseLoginCallback<PayOrderInfo> callback){
        // Activity id, pay type and remark go to VenueApi as separate arguments rather than a map;
        // a successful result is decoded into PayOrderInfo, the same type scheduledVenue returns.
        mVenueApi.payActivity(activityId, payType, remark).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Decodes the payment order from the result object for the caller.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), PayOrderInfo.class));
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
     * 获取场馆列表
     */
    @Override
    public void getVenueList(int page,int pageSize,int sort,double lat,double lng,
                             String labelIds,int areaId,double nearby,int nearbyType,Integer cityId,@NonNull final BaseLoginCallback<VenueListInfo> callback){
        // lat, lng, nearby and the other numbers are primitives, so a caller without a
        // value must still pass a number. Only cityId can be null.
        mVenueApi.getVenueList(page,pageSize,sort,lat,lng,labelIds,areaId,nearby,nearbyType,cityId).enqueue(new Callback<JsonObject>() {
            // Handling matches the other single-object methods; a successful body is decoded into
            // one VenueListInfo, which wraps the page of venues.
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // getObjectByResult is used here, not getArrayByResult, because the list
                        // arrives wrapped in a VenueListInfo object.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), VenueListInfo.class));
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
     * Books venue periods and gets back a payment order. Like createActivity it sends a map body,
     * but it carries only the period list, contact details, pay type and remark.
     */
    @Override
    public void scheduledVenue(List<venuePeriod> venuePeriod, String contact, String contactInfo, Integer payType, String remark, @NonNull final BaseLoginCallback<PayOrderInfo> callback){
        // Keys must match the field names the server reads; the venuePeriod list is placed in the
        // map as is.
        Map<String, Object> params = new HashMap<>();
        params.put("venuePeriod",venuePeriod);
        params.put("contact",contact);
        params.put("contactInfo",contactInfo);
        params.put("payType",payType);
        params.put("remark",remark);
        // Response handling is the same as payActivity, with the result decoded into PayOrderInfo.
        mVenueApi.scheduledVenue(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Decoded into the same PayOrderInfo type as payActivity's result.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), PayOrderInfo.class));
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
     * 获取地区列表
     *
     * @param warZoneId 战区id
     * @param back
     */
    @Override
    public void getRegionList(Integer warZoneId, ApiRequireLoginCallBack<RegionListVo> back) {
        // Unlike the Call-based methods, this one does no decoding itself. IOTransformer is
        // applied to the returned stream, and ResponseEntityObserver turns the response into calls
        // on back.
        mVenueApi.getRegionList(warZoneId)
                .compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver(back));
    }


    /**
     * 举报场馆
     *
     * @param reportTypeId     举报类型
     * @param content  举报内容
     * @param imageUrls
     * @param venueId     场馆id
     * @param back
     */
    @Override
    public void reportVenue(Long reportTypeId, String content, String imageUrls, Long venueId, ApiRequireLoginCallBack<String> back) {
        // The result is a message string, not an entity, so ResponseMessageObserver is subscribed
        // instead of ResponseEntityObserver; the four report fields go to VenueApi in this order.
        mVenueApi.reportVenue(reportTypeId,content, imageUrls, venueId)
                .compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * 用户举报
     *
     * @param associatedId  举报目标id
     * @param type     举报类型
     * @param reportTypeId
     * @param reason 举报内容
     * @param back
     */
    @Override
    public void report(String associatedId, String type, String reportTypeId, String reason, ApiRequireLoginCallBack<String> back) {
        // A general report against any target: every argument is a String and is passed through
        // unchanged, with the message result handled as in reportVenue.
        mVenueApi.report(associatedId, type, reportTypeId, reason)
                .compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }


    /**
     * 查看场馆举报类型数据
     *
     * @param back
     */
    @Override
    public void getVenueReportTypeList(ApiRequireLoginCallBack<List<VenueReportTypeVo>> back) {
        // Loads the venue report categories through the same IOTransformer and
        // ResponseEntityObserver chain as getRegionList; the callback receives a list of
        // VenueReportTypeVo.
        mVenueApi.getVenueReportTypeList()
                .compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver(back));
    }



    /**
     * 查看举报类型数据
     *
     * @param back
     */
    @Override
    public void getReportTypeList(ApiRequireLoginCallBack<List<VenueReportTypeVo>> back) {
        // Shares the element type with getVenueReportTypeList but calls a separate VenueApi
        // endpoint, getReportTypeList.
        mVenueApi.getReportTypeList()
                .compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver(back));
    }
    /**
     * 查询场馆评论数量
     * @param venueId
     * @param callback
     */
    @Override
    public void getCountVenueCommentType(int venueId, @NonNull final BaseLoginCallback<VenueCommentNumberInfo> callback){
        // Returns the comment counts for a venue as one VenueCommentNumberInfo object; the branch
        // order matches getVenueDetail.
        mVenueApi.getCountVenueCommentType(venueId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The counts object is decoded from the result part of the envelope.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), VenueCommentNumberInfo.class));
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
     * 收藏场馆/活动
     * @param contentType
     * @param associatedId
     * @param callback
     */
    @Override
    public void collection(int contentType, int associatedId, @NonNull final BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback){
        // Uses the same contentType and associatedId arguments as cancelCollection and returns the same
        // result type, so a caller can handle both results alike.
        mVenueApi.collection(contentType, associatedId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The same CollectionActivityOrVenueBackInfo type is decoded for both
                        // collecting and cancelling.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), CollectionActivityOrVenueBackInfo.class));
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
     * 取消收藏场馆/活动
     * @param contentType
     * @param associatedId
     * @param callback
     */
    @Override
    public void cancelCollection(int contentType, int associatedId, @NonNull final BaseLoginCallback<CollectionActivityOrVenueBackInfo> callback){
        // Mirror of collection calling the cancel endpoint; success, timeout and failure branches
        // match it exactly.
        mVenueApi.cancelCollection(contentType, associatedId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // Decodes the cancel result into CollectionActivityOrVenueBackInfo, the
                        // same type collection produces.
                        callback.callbackSuccess(GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), CollectionActivityOrVenueBackInfo.class));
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
                // As in every Call-based method, a transport failure is reported only as the fixed
                // network-error message.
                callback.callbackFail("网络异常");
            }
        });
    }
}
