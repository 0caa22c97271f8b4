/*
 * Implements WarZoneDataSource against the remote WarZoneApi service. Each request from the app
 * becomes one network call, and its outcome goes to a callback the caller supplies. One shared
 * instance holds a single WarZoneApi proxy, and each method passes its arguments unchanged to the
 * API method of the same name. Methods built on Retrofit Call objects enqueue the call and sort
 * the JsonObject reply with helpers from BaseRemoteDataSource: missing body, success parsed by
 * Gson, login timeout where the callback supports it, or server failure. The other methods
 * subscribe to an Rx stream and leave reply handling to observer classes. No method returns a
 * value; results arrive only through callbacks.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.api.WarZoneApi;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.IOTransformer;
import com.lordeto.wogen.common.util.ResponseEntityObserver;
import com.lordeto.wogen.common.util.ResponseMessageObserver;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.FindTeamInfo;
import com.lordeto.wogen.datasource.entity.JudgeJoinTeamInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.RaiderListDetailinfo;
import com.lordeto.wogen.datasource.entity.RaiderListInfo;
import com.lordeto.wogen.datasource.entity.RecommendTeamInfo;
import com.lordeto.wogen.datasource.entity.TeamBlackListInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.entity.WarZoneTeamCreatInfo;
import com.lordeto.wogen.datasource.entity.getMessageByRaiderInfo;
import com.lordeto.wogen.datasource.entity.vo.TeamBlackVo;
import com.lordeto.wogen.datasource.entity.vo.TeamUserVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseRemoteDataSource for the reply helpers that every enqueue-based method calls:
 * isNotNull, isSuccess, isLoginTimeOut, getMessage, getObjectByResult and getArrayByResult. The
 * constructor is private, so getInstance is the only way to get an instance.
 */
public class WarZoneDataSourceRemote extends BaseRemoteDataSource implements WarZoneDataSource {
    /**
     * Set by the first getInstance call and never cleared by this class, so the same instance
     * serves every later caller in the process.
     */
    private static WarZoneDataSourceRemote sWarZoneDataSourceRemote;

    /**
     * Retrofit-generated proxy, assigned once in the constructor and never replaced; every request
     * method in this class goes through it.
     */
    private WarZoneApi mWarZoneApi;

    private WarZoneDataSourceRemote(Context context) {
        // The context is used only to build the API proxy here; this class keeps no field for it.
        mWarZoneApi = ServiceGenerator.createService(context, WarZoneApi.class);
    }

    /**
     * Lazy singleton. The first call builds the instance from its context. Later calls return that
     * same instance, and their context argument has no effect.
     */
    public static WarZoneDataSourceRemote getInstance(Context context){
        if(sWarZoneDataSourceRemote == null){
            sWarZoneDataSourceRemote = new WarZoneDataSourceRemote(context);
        }
        return sWarZoneDataSourceRemote;
    }

    /**
     * Enqueues the request and returns at once. The reply is a list, so the result is read with
     * getArrayByResult, and Gson gets a TypeToken whose anonymous subclass keeps the
     * List<WarZoneListInfo> element type that erasure would otherwise drop. The callback has no
     * login-timeout hook, so any reply that is not a success goes to callbackFail with the
     * server's message.
     */
    @Override
    public void getWarZoneList(@NonNull final BaseCallback<List<WarZoneListInfo>> callback) {
        mWarZoneApi.getWarZoneList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit's body() is null when the HTTP status is not 2xx. Such replies take the
                // outer else branch and report the same fixed message as a transport failure.
                JsonObject jsonObject = response.body();
                // The base-class null check must pass before isSuccess or any other helper reads
                // fields of the reply.
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        List<WarZoneListInfo> warZoneListInfo = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject),
                                new TypeToken<List<WarZoneListInfo>>(){}.getType());
                        callback.callbackSuccess(warZoneListInfo);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
                    // Worked case: an HTTP 500 gives a null body, so the caller sees this fixed
                    // message and never any text from the server.
                    callback.callbackFail("网络异常");
                }
            }

            // Retrofit calls onFailure for network errors and for errors raised while building the
            // request or processing the response. The Throwable is not passed on, so every such
            // cause reaches the caller as the same fixed message.
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                callback.callbackFail("网络异常");
            }
        });
    }

    /**
     * Same flow as getWarZoneList, but the reply is a single object: getObjectByResult reads it
     * and Gson maps it straight to TeamInfo.class. The callback is a BaseLoginCallback, so a reply
     * that is not a success is checked for a login timeout before the generic failure path.
     */
    @Override
    public void getTeamInfo(int teamId, @NonNull final BaseLoginCallback<TeamInfo> callback) {
        mWarZoneApi.getTeamInfo(teamId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    // The branches run in order: success first, then login timeout, then failure.
                    // Example: a reply that fails isSuccess but matches isLoginTimeOut calls
                    // onLoginTimeOut only. callbackFail runs only when neither check matches, so
                    // each reply triggers exactly one callback method.
                    if(isSuccess(jsonObject)){
                        TeamInfo teamInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject), TeamInfo.class);
                        callback.callbackSuccess(teamInfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Paged, location-based query. page, pageSize, lat, lng and number go to the API as given,
     * with no range checks here. The whole page comes back as one RecommendTeamInfo object. There
     * is no login-timeout branch, which matches its plain BaseCallback.
     */
    @Override
    public void getRecommendTeam(int page, int pageSize, double lat, double lng, int number, @NonNull final BaseCallback<RecommendTeamInfo> callback) {
        mWarZoneApi.getRecommendTeam(page, pageSize, lat, lng, number).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        RecommendTeamInfo recommendTeamInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                RecommendTeamInfo.class);
                        callback.callbackSuccess(recommendTeamInfo);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Same paged pattern as getRecommendTeam. sort is passed through as a raw int and is not
     * checked or mapped here. The result object is parsed into FindTeamInfo.
     */
    @Override
    public void getTeamBySort(int page, int pageSize, int sort, double lat, double lng, @NonNull final BaseCallback<FindTeamInfo> callback) {
        mWarZoneApi.getTeamBySort(page,pageSize,sort,lat,lng).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        FindTeamInfo findTeamInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                FindTeamInfo.class);
                        callback.callbackSuccess(findTeamInfo);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Passes seventeen form fields to the API in their declared order. The boxed Double and
     * Integer parameters may be null and are passed on as they are. On success the result object
     * is parsed into WarZoneTeamCreatInfo; a login-timeout reply calls onLoginTimeOut instead of
     * callbackFail.
     */
    @Override
    public void createTeam(String coverUrl, String name, String introduction, Double lat, Double lng, String address, String armsId, String country, String realName, String phone, String email, String idCard, String wechat, String province, String city, String county, Integer warzoneId, @NonNull final BaseLoginCallback<WarZoneTeamCreatInfo> callback) {
        mWarZoneApi.createTeam(coverUrl, name, introduction, lat, lng, address, armsId, country, realName, phone,
                email, idCard, wechat, province, city, county, warzoneId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        WarZoneTeamCreatInfo warZoneTeamCreatInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                WarZoneTeamCreatInfo.class);
                        callback.callbackSuccess(warZoneTeamCreatInfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Update call whose reply data is never parsed. On success the callback gets a fixed
     * confirmation string instead of anything from the server, so callers can only tell success
     * from failure.
     */
    @Override
    public void editTeamLeaderInfo(Integer teamId, String realName, String phone, String email, String wechat, String idCard, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamLeaderInfo(teamId,realName,phone,email,wechat,idCard).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    // Only the status helpers are consulted on this path; getObjectByResult is not
                    // called, so the reply needs no result payload for success to be reported.
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Parses the result object for teamId into JudgeJoinTeamInfo. Branches run in the same order
     * as getTeamInfo: success, then login timeout, then failure with the server message.
     */
    @Override
    public void judgeUserTeam(Integer teamId, @NonNull final BaseLoginCallback<JudgeJoinTeamInfo> callback) {
        mWarZoneApi.judgeUserTeam(teamId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        JudgeJoinTeamInfo judgeJoinTeamInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                JudgeJoinTeamInfo.class);
                        callback.callbackSuccess(judgeJoinTeamInfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * List reply parsed through a TypeToken, as in getWarZoneList. The callback type is
     * BaseLoginCallback, yet this method has no isLoginTimeOut branch, so onLoginTimeOut is never
     * called here and any reply that is not a success reaches callbackFail.
     */
    @Override
    public void getAreaList(@NonNull final BaseLoginCallback<List<AddressAreaInfo>> callback) {
        mWarZoneApi.getAreaList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        List<AddressAreaInfo> addressAreaInfoList = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject),
                                new TypeToken<List<AddressAreaInfo>>(){}.getType());
                        callback.callbackSuccess(addressAreaInfoList);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Same handling as getAreaList. The list is read with getArrayByResult, and no login-timeout
     * check runs, so this callback sees only callbackSuccess or callbackFail.
     */
    @Override
    public void raidersCategoryList(@NonNull final BaseLoginCallback<List<RaiderListInfo>> callback) {
        mWarZoneApi.raidersCategoryList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        List<RaiderListInfo> raiderListInfoList = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject),
                                new TypeToken<List<RaiderListInfo>>(){}.getType());
                        callback.callbackSuccess(raiderListInfoList);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Paged by categoryId. One RaiderListDetailinfo object holds the requested page. Login timeout
     * is checked only after the success check fails.
     */
    @Override
    public void getRaidersListByCategoryId(int categoryId, int page, int pageSize, @NonNull final BaseLoginCallback<RaiderListDetailinfo> callback) {
        mWarZoneApi.getRaidersListByCategoryId(categoryId,page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        RaiderListDetailinfo raiderListDetailinfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                RaiderListDetailinfo.class);
                        callback.callbackSuccess(raiderListDetailinfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else {
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * teamId is a String here, unlike the numeric team ids elsewhere in this class, and goes to
     * the API unchanged. Success yields a fixed message string, not server data.
     */
    @Override
    public void editTeamAvatar(String teamId, String avatar, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamAvatar(teamId,avatar).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("完善成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * name is forwarded as given, including null or empty, so this class applies no filtering
     * rule. The paged result object is parsed into TeamBlackListInfo.
     */
    @Override
    public void getBlackList(int teamId, int page, int pageSize, String name, @NonNull final BaseLoginCallback<TeamBlackListInfo> callback) {
        mWarZoneApi.getBlackList(teamId,page,pageSize,name).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        TeamBlackListInfo teamBlackListInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                TeamBlackListInfo.class);
                        callback.callbackSuccess(teamBlackListInfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * province, city and county are ints here, while createTeam takes them as Strings; each is
     * forwarded unchanged with no lookup or validation.
     */
    @Override
    public void editTeamAddress(int teamId, int province, int city, int county, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamAddress(teamId,province,city,county).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("修改地址成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Only name, introduction and newcomerContent are sent with the id. Success reports a fixed
     * message rather than the updated team.
     */
    @Override
    public void editTeamInfo(Integer teamId, String name, String introduction, String newcomerContent, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamInfo(teamId,name,introduction,newcomerContent).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("修改成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else {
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
     * The three switch values are boxed Integers, so null is accepted and forwarded as is; no
     * mapping between flags and numbers happens in this class.
     */
    @Override
    public void editTeamSwitch(Integer teamId, Integer joinIdentification, Integer albumsOnlyTeammate, Integer messageNotify, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamSwitch(teamId,joinIdentification,albumsOnlyTeammate,messageNotify).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("修改成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
    public void addTeamAlbumImage(Integer albumId, String imageUrl, final BaseLoginCallback<String> callback) {
        mWarZoneApi.addTeamAlbumImage(albumId,imageUrl).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Rx path: the API returns a stream, which is composed with IOTransformer and subscribed with
     * a ResponseEntityObserver wrapping back. Parsing and error routing happen in that observer,
     * not in this class. The entity observer fits because the caller expects a
     * PageModel<TeamUserVo> payload.
     */
    @Override
    public void getTeamUser(Long teamId, int page, int pageSize, String name, ApiRequireLoginCallBack<PageModel<TeamUserVo>> back) {
        mWarZoneApi.getTeamUser(teamId, page, pageSize, name).compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * Uses ResponseMessageObserver, the observer this class pairs with String callbacks where no
     * payload is parsed. Like every Rx method here, it returns before the request completes.
     */
    @Override
    public void transferCaptain(Long teamId, Long transferUserId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.transferCaptain(teamId, transferUserId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * inviteUserIds is a single String, so several ids, if sent, must already be packed into it by
     * the caller; this method forwards it unchanged.
     */
    @Override
    public void inviteJoinTeam(Long teamId, String inviteUserIds, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.inviteJoinTeam(teamId, inviteUserIds).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Rx method with the same paging and name arguments as getBlackList. Here teamId is a Long,
     * and the payload comes back as PageModel<TeamBlackVo> through ResponseEntityObserver.
     */
    @Override
    public void getTeamBlackList(Long teamId, int page, int pageSize, String name, ApiRequireLoginCallBack<PageModel<TeamBlackVo>> back) {
        mWarZoneApi.getTeamBlackList(teamId, page, pageSize, name).compose(new IOTransformer<>())
                .subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * The argument order is deleteUserId, then teamId, the reverse of most methods here, and it is
     * forwarded in that order. Swapping the two Longs at a call site compiles without error.
     */
    @Override
    public void deleteTeamBlackList(Long deleteUserId, Long teamId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.deleteTeamBlackList(deleteUserId, teamId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * title is passed as given; the outcome reaches back through ResponseMessageObserver as a
     * message rather than a parsed object.
     */
    @Override
    public void setTeamUserTitle(Long teamId, Long userId, String title, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.setTeamUserTitle(teamId, userId, title).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Takes the same teamId and userId pair as setTeamUserTitle and outTeamUser; the result is
     * delivered as a message only.
     */
    @Override
    public void setViceCaptain(Long teamId, Long userId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.setViceCaptain(teamId, userId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Like deleteTeamBlackList, the user id comes before teamId. Both are Longs, so the compiler
     * cannot catch a swapped pair.
     */
    @Override
    public void joinBlackList(Long joinUserId, Long teamId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.joinBlackList(joinUserId, teamId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Removes userId from teamId through the Rx message path; no member list is returned, so
     * callers must refetch to see the change.
     */
    @Override
    public void outTeamUser(Long teamId, Long userId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.outTeamUser(teamId, userId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * description is forwarded unchanged with teamId; the reply is handled as a message by
     * ResponseMessageObserver.
     */
    @Override
    public void userJoinTeam(Long teamId, String description, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.userJoinTeam(teamId, description).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Takes only teamId; any notion of which user leaves is not passed from here.
     */
    @Override
    public void signOutTeam(Long teamId, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.signOutTeam(teamId).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }

    /**
     * Paged Call-based fetch. The result object is parsed into getMessageByRaiderInfo, with the
     * usual order of success, login timeout, then failure.
     */
    @Override
    public void getMessageByRaiders(int page, int pageSize, @NonNull final BaseLoginCallback<getMessageByRaiderInfo> callback) {
        mWarZoneApi.getMessageByRaiders(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        getMessageByRaiderInfo raiderInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),
                                getMessageByRaiderInfo.class);
                        callback.callbackSuccess(raiderInfo);
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Uses the Call-and-callback path, while setTeamUserTitle uses the Rx path, so the two report
     * their results through different callback types. Success reports a fixed string.
     */
    @Override
    public void cancelTeamUserTitle(Long teamId, Long userId, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.cancelTeamUserTitle(teamId,userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * userPagehomeShow and messageNotify are boxed Integers forwarded unchanged, so null may be
     * sent. Success yields a fixed string, not updated settings.
     */
    @Override
    public void editTeamUserInfo(Integer teamId, Integer userPagehomeShow, Integer messageNotify, @NonNull final BaseLoginCallback<String> callback) {
        mWarZoneApi.editTeamUserInfo(teamId,userPagehomeShow,messageNotify).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if(isNotNull(jsonObject)){
                    if(isSuccess(jsonObject)){
                        callback.callbackSuccess("成功");
                    }else if(isLoginTimeOut(jsonObject)){
                        callback.onLoginTimeOut();
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                }else{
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
     * Rx message path like editTeamAvatar's purpose but with a Long teamId. The result reaches
     * back only as a message through ResponseMessageObserver.
     */
    @Override
    public void editTeamBackgroundUrl(Long teamId, String backgroundUrl, ApiRequireLoginCallBack<String> back) {
        mWarZoneApi.editTeamBackgroundUrl(teamId, backgroundUrl).compose(new IOTransformer<>())
                .subscribe(new ResponseMessageObserver(back));
    }
}
