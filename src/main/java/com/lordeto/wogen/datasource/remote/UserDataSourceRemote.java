/*
 * Carries out the user-account network calls declared by UserDataSource. Each method passes its
 * arguments to the matching UserApi endpoint and turns the reply into a typed result for the
 * caller's callback. Most methods enqueue a Retrofit Call that yields a raw Gson JsonObject. They
 * check the reply envelope with helpers inherited from BaseRemoteDataSource, decode the payload
 * with the shared Gson instance, and report through one of the Base*Callback types. A smaller
 * group subscribes to RxJava observables through IOTransformer and ResponseEntityObserver and
 * reports through ApiRequireLoginCallBack. All requests share the one UserApi built in the private
 * constructor, and the class is reached only through getInstance.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.api.UserApi;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseHintCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BaseRegisterHintCallback;
import com.lordeto.wogen.common.base.BaseThirdPartyLoginHintCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.common.util.IOTransformer;
import com.lordeto.wogen.common.util.ResponseEntityObserver;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.entity.AdvertInfo;
import com.lordeto.wogen.datasource.entity.AttentionListOperateBackInfo;
import com.lordeto.wogen.datasource.entity.CommonProblemInfo;
import com.lordeto.wogen.datasource.entity.GuideListInfo;
import com.lordeto.wogen.datasource.entity.KefuInfo;
import com.lordeto.wogen.datasource.entity.MedalDetailInfo;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.PersonalAttentionOrFansInfo;
import com.lordeto.wogen.datasource.entity.PersonalLikeInfo;
import com.lordeto.wogen.datasource.entity.ResponseModel;
import com.lordeto.wogen.datasource.entity.SearchResultActivityInfo;
import com.lordeto.wogen.datasource.entity.SearchResultDynamicInfo;
import com.lordeto.wogen.datasource.entity.SearchResultRaiderInfo;
import com.lordeto.wogen.datasource.entity.TeamNoticeInfo;
import com.lordeto.wogen.datasource.entity.ThirdPartyLoginInfo;
import com.lordeto.wogen.datasource.entity.UserBlackListInfo;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.VenueListInfo;
import com.lordeto.wogen.datasource.entity.VersionInfo;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.datasource.entity.vo.FanUserVo;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;
import com.lordeto.wogen.datasource.entity.vo.UserMedalVo;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The enqueue-based methods follow one decision order. A null body or a transport failure gives
 * the fixed network-error literal. A success envelope gives decoded data. If the method checks a
 * special status (login timeout, registered user or third-party bind), that status goes to its own
 * callback. Anything else forwards the server's message through callbackFail. When adding an
 * endpoint, keep the success check first so a success reply never reaches the special-status
 * checks.
 */
public class UserDataSourceRemote extends BaseRemoteDataSource implements UserDataSource {
    /**
     * Holds the single shared instance. It stays null until the first getInstance call.
     */
    private static UserDataSourceRemote sUserDataSourceRemote = null;
    /**
     * Retrofit service proxy that every request in this class goes through. It is assigned once in
     * the constructor and never reassigned.
     */
    private UserApi mUserApi;

    /**
     * Creates the instance on the first call only. Any Context passed to later calls is ignored,
     * because the UserApi was already built from the first caller's context.
     */
    public static UserDataSourceRemote getInstance(Context context) {
        if (sUserDataSourceRemote == null) {
            sUserDataSourceRemote = new UserDataSourceRemote(context);
        }
        return sUserDataSourceRemote;
    }

    /**
     * Private so that all access goes through getInstance. ServiceGenerator builds the UserApi
     * proxy from the given context and the UserApi interface.
     */
    private UserDataSourceRemote(Context context) {
        mUserApi = ServiceGenerator.createService(context,UserApi.class);
    }

    /**
     * Logs in with a phone number and SMS code. Besides network failure there are three outcomes:
     * a success envelope decoded to UserInfo for callbackSuccess, an isRegisteredUser status also
     * decoded to UserInfo but sent to callbackHint, and any other status whose server message goes
     * to callbackFail.
     */
    @Override
    public void loginByCode(String phone, String code,@NonNull BaseRegisterHintCallback<UserInfo> callback) {
        mUserApi.loginByCode(phone, code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit gives a null body when it has no decoded body, for example on a non-2xx
                // HTTP status. That case falls to the else branch and is reported exactly like a
                // transport failure.
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo loginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(loginInfo);
                    }
                    else if (isRegisteredUser(jsonObject)){
                        // In the isRegisteredUser branch the result payload is still decoded as
                        // UserInfo. The caller's hint handler therefore receives a user object,
                        // not a message string.
                        UserInfo loginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackHint(loginInfo);
                    }else{
                        callback.callbackFail(getMessage(jsonObject));
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // onFailure covers errors before a response exists, such as no connection, a
                // timeout or a body conversion error. It sends the same literal as the null-body
                // case, so callers cannot tell the two apart.
                callback.callbackFail("网络异常");
            }
        });
    }

    /**
     * Logs in with phone and password. It matches loginByCode except in the isRegisteredUser
     * branch, where the caller gets a text hint instead of decoded user data.
     */
    @Override
    public void loginByPassword(String phone, String password,@NonNull BaseHintCallback<UserInfo> callback) {
        mUserApi.loginByPassword(phone, password).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo loginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(loginInfo);
                    }
                    else if (isRegisteredUser(jsonObject)){
                        // Unlike loginByCode, this branch ignores the payload and passes a fixed
                        // literal to callbackHint. BaseHintCallback's hint here takes a String,
                        // not the UserInfo type parameter.
                        callback.callbackHint("该账号尚未注册");
                    }else{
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
    public void loginByQQ(String openid, String nickname, String headImgUrl, BaseThirdPartyLoginHintCallback<UserInfo> callback) {
        mUserApi.loginByQQ(openid, nickname, headImgUrl).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo userInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(userInfo);
                    } else if(isWechatLogiBind(jsonObject)){
                        // The hint payload is decoded as ThirdPartyLoginInfo from the same result
                        // object that a success reply would carry as UserInfo.
                        ThirdPartyLoginInfo thirdPartyLoginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),ThirdPartyLoginInfo.class);
                        callback.callbackHint(thirdPartyLoginInfo);
                    }else{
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
     * Asks the server to send a verification code to the phone, passing the token through
     * unchanged. Success reports a fixed literal, not server data. There is no special-status
     * branch, so every non-success status goes to callbackFail with the server's message.
     */
    @Override
    public void sendPhoneCode(String phone, String token,@NonNull BaseCallback<String> callback) {
        mUserApi.sendPhoneCode(phone, token).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("获取验证码中...");
                    }else{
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
     * Verifies a phone and code pair without logging in. Like sendPhoneCode it uses a plain
     * BaseCallback, so only success, server message or network failure are reported, and success
     * carries a fixed literal.
     */
    @Override
    public void checkCode(String phone, String code,@NonNull BaseCallback<String> callback) {
        mUserApi.checkCode(phone, code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("验证成功");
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
     * Resets the password using the phone, code and new password. reLogin is forwarded to the API
     * as-is. On success the server may or may not return user data, which is handled below. The
     * isRegisteredUser branch sends the same fixed hint literal as loginByPassword.
     */
    @Override
    public void resetPassword(String phone, String code, String password, Integer reLogin, @NonNull BaseHintCallback<UserInfo> callback) {
        mUserApi.resetPassword(phone, code, password, reLogin).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The data field is read directly and tested for JSON null before
                        // decoding. A success reply with null data calls callbackSuccess(null), so
                        // success handlers must accept a null UserInfo. A reply carrying an object
                        // is decoded and passed on.
                        if (!jsonObject.get("data").isJsonNull()) {
                            UserInfo loginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                            callback.callbackSuccess(loginInfo);
                        } else {
                            callback.callbackSuccess(null);
                        }
                    } else if (isRegisteredUser(jsonObject)) {
                        callback.callbackHint("该账号尚未注册");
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
     * This is the first of many methods taking a BaseLoginCallback. These insert an isLoginTimeOut
     * check between success and generic failure, so an expired login triggers onLoginTimeOut
     * instead of callbackFail. On success the caller gets a fixed literal, not the server's
     * payload.
     */
    @Override
    public void setPasswordAndInvitationCode(String password, String invitationCode,@NonNull BaseLoginCallback<String> callback) {
        mUserApi.setPasswordAndInvitationCode(password, invitationCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("设置成功");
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
     * Submits the profile as a multipart request. Each text argument becomes a RequestBody with
     * type multipart/form-data, stored under the server's form field name. Note that areaId is
     * sent under the key area_id. An avatar part is added only when a file is supplied. Reply
     * handling matches the other BaseLoginCallback methods, with a fixed success literal.
     */
    @Override
    public void perfectInfo(String sex, String nickname, String birthday, String areaId, String camp, String wechat, File file, @NonNull BaseLoginCallback<String> callback) {
        // The avatar part stays null when file is null, and that null is passed straight to the
        // API call alongside the params map.
        MultipartBody.Part body = null;
        if (file != null) {
            // The part is always labelled image/jpeg whatever the file's real format. The form
            // filename is the local file's name, taken from file.getName().
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("sex", RequestBody.create(MediaType.parse("multipart/form-data"), sex));
        params.put("nickname", RequestBody.create(MediaType.parse("multipart/form-data"), nickname));
        params.put("birthday", RequestBody.create(MediaType.parse("multipart/form-data"), birthday));
        params.put("area_id", RequestBody.create(MediaType.parse("multipart/form-data"), areaId));
        params.put("camp", RequestBody.create(MediaType.parse("multipart/form-data"), camp));
        params.put("wechat", RequestBody.create(MediaType.parse("multipart/form-data"), wechat));
        mUserApi.perfectInfo(params, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("完善成功");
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
     * Fetches a list rather than a single object. getArrayByResult extracts the array from the
     * envelope, and the TypeToken tells Gson the element type.
     */
    @Override
    public void getCommonProblemList(@NonNull BaseLoginCallback<List<CommonProblemInfo>> callback) {
        mUserApi.getCommonProblemList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {

                        // The anonymous TypeToken subclass keeps the generic
                        // List<CommonProblemInfo> type at runtime. Gson therefore builds
                        // CommonProblemInfo elements instead of generic maps; without it the type
                        // argument is erased.
                        List<CommonProblemInfo> temp = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<CommonProblemInfo>>() {
                        }.getType());
                        callback.callbackSuccess(temp);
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
     * Sends feedback text with an integer type code, both forwarded unchanged. Success reports a
     * fixed literal, and an expired login goes to onLoginTimeOut.
     */
    @Override
    public void submitFeedback(String content, int type,@NonNull BaseLoginCallback<String> callback) {
        mUserApi.submitFeedback(content, type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("发送成功");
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
     * Loads the current user's profile with a plain BaseCallback, so there is no login-timeout
     * branch. A status that BaseLoginCallback methods would route to onLoginTimeOut arrives here
     * as callbackFail with the server's message.
     */
    @Override
    public void getUserInfo(@NonNull BaseCallback<UserInfo> callback) {
        mUserApi.getUserInfo().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo profile = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(profile);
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
     * Pages through the current user's follow or fan list. page, pageSize and isFan are forwarded
     * unchanged, and the whole result is decoded as one PersonalAttentionOrFansInfo object, which
     * holds the page.
     */
    @Override
    public void getUserFanLogList(int page, int pageSize, int isFan,@NonNull BaseLoginCallback<PersonalAttentionOrFansInfo> callback) {
        mUserApi.getUserFanLogList(page, pageSize, isFan).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        PersonalAttentionOrFansInfo personalAttentionOrFansInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),PersonalAttentionOrFansInfo.class);
                        callback.callbackSuccess(personalAttentionOrFansInfo);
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
     * Same handling and result type as getUserFanLogList, but for a given user, adding the boxed
     * isTeam and userId arguments. getOtherUserFanLogList below reaches a similar list through
     * RxJava with a Long userId and a PageModel result.
     */
    @Override
    public void getTAFanLogList(int page, int pageSize, int isFan, Integer isTeam, Integer userId, @NonNull BaseLoginCallback<PersonalAttentionOrFansInfo> callback) {
        mUserApi.getTAFanLogList(page, pageSize, isFan, isTeam, userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        PersonalAttentionOrFansInfo personalAttentionOrFansInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),PersonalAttentionOrFansInfo.class);
                        callback.callbackSuccess(personalAttentionOrFansInfo);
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
     * Follows the user with this id. The success payload is decoded as
     * AttentionListOperateBackInfo, the same type cancelAttention returns, so one handler can
     * process both operations.
     */
    @Override
    public void attentionUser(int userId,@NonNull BaseLoginCallback<AttentionListOperateBackInfo> callback) {
        mUserApi.attentionUser(userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        AttentionListOperateBackInfo attentionListOperateBackInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),AttentionListOperateBackInfo.class);
                        callback.callbackSuccess(attentionListOperateBackInfo);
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
     * Reverses attentionUser for the given user id. It decodes the same
     * AttentionListOperateBackInfo result and uses the same timeout and failure routing.
     */
    @Override
    public void cancelAttention(int userId,@NonNull BaseLoginCallback<AttentionListOperateBackInfo> callback) {
        mUserApi.cancelAttention(userId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        AttentionListOperateBackInfo attentionListOperateBackInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),AttentionListOperateBackInfo.class);
                        callback.callbackSuccess(attentionListOperateBackInfo);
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
     * Pages through liked items. The parameter order here is isLike, page, pageSize, which differs
     * from the fan-list methods where page comes first, so check argument order at call sites.
     */
    @Override
    public void getUserPraiseLogList(int isLike, int page, int pageSize,@NonNull BaseLoginCallback<PersonalLikeInfo> callback) {
        mUserApi.getUserPraiseLogList(isLike, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        PersonalLikeInfo personalLikeInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),PersonalLikeInfo.class);
                        callback.callbackSuccess(personalLikeInfo);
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
     * Uploads a new avatar. The image is sent under the form field avatar, as in perfectInfo, and
     * a null file passes a null part. On success the data field is returned to the caller as a
     * plain string.
     */
    @Override
    public void modifyAvatar(File file,@NonNull BaseLoginCallback<String> callback) {
        MultipartBody.Part body = null;
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        }
        mUserApi.modifyAvatar(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // getAsString expects the data field to be a JSON primitive. Its text goes
                        // to callbackSuccess unchanged, with no decoding through
                        // getObjectByResult.
                        String s = jsonObject.get("data").getAsString();
                        System.out.println();
                        callback.callbackSuccess(s);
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
     * Every profile field is boxed so any of them can be null, and all are passed positionally to
     * the API in this exact order. Swapping two arguments of the same type, such as wechatShow and
     * sex, still compiles but sends values to the wrong fields.
     */
    @Override
    public void modifyUserInfo(String nickname, Long birthday, String signature, String camp, Integer wechatShow, String wechat, Integer sex, Integer messageNotify, Integer watermarkSwitch, Integer areaId, @NonNull BaseLoginCallback<String> callback) {
        mUserApi.modifyUserInfo(nickname, birthday, signature, camp, wechatShow, wechat, sex, messageNotify, watermarkSwitch, areaId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("修改成功");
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
     * Works like modifyAvatar but sends the image under the form field file instead of avatar. It
     * returns the data field as a string on success.
     */
    @Override
    public void uploadImage(File file,@NonNull BaseLoginCallback<String> callback) {
        MultipartBody.Part body = null;
        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
            body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        mUserApi.uploadImage(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        String s = jsonObject.get("data").getAsString();
                        callback.callbackSuccess(s);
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
     * Decodes the result array into a List<WarZoneCountryInfo> through the same TypeToken pattern
     * as getCommonProblemList.
     */
    @Override
    public void getCountryList(@NonNull BaseLoginCallback<List<WarZoneCountryInfo>> callback) {
        mUserApi.getCountryList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        List<WarZoneCountryInfo> temp = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<WarZoneCountryInfo>>() {
                        }.getType());
                        callback.callbackSuccess(temp);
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
     * Loads the block list as a single UserBlackListInfo object decoded from the result, with the
     * usual timeout and failure routing.
     */
    @Override
    public void getUserBlackList(@NonNull BaseLoginCallback<UserBlackListInfo> callback) {
        mUserApi.getUserBlackList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserBlackListInfo userBlackListInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserBlackListInfo.class);
                        callback.callbackSuccess(userBlackListInfo);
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
     * Removes the given user id from the block list. Success reports a fixed literal, not server
     * data.
     */
    @Override
    public void deleteUserBlack(int blackUserId,@NonNull BaseLoginCallback<String> callback) {
        mUserApi.deleteUserBlack(blackUserId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        callback.callbackSuccess("移除黑名单成功");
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
     * Third-party login with a WeChat authorization code. It uses the same three-way handling as
     * loginByQQ: UserInfo on success, ThirdPartyLoginInfo on the isWechatLogiBind status, and the
     * server message otherwise.
     */
    @Override
    public void weChatLogin(String code,@NonNull BaseThirdPartyLoginHintCallback<UserInfo> callback) {
        mUserApi.weChatLogin(code).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo userInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(userInfo);
                    } else if(isWechatLogiBind(jsonObject)){
                        ThirdPartyLoginInfo thirdPartyLoginInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),ThirdPartyLoginInfo.class);
                        callback.callbackHint(thirdPartyLoginInfo);
                    }else{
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
     * Links a phone number to the third-party account identified by openId and openType, confirmed
     * with an SMS code. As in loginByCode, the isRegisteredUser branch decodes the payload as
     * UserInfo and sends it to callbackHint.
     */
    @Override
    public void bindPhone(String code, String phone, String openId, int openType,@NonNull BaseRegisterHintCallback<UserInfo> callback) {
        mUserApi.bindPhone(code, phone, openId, openType).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        UserInfo userInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackSuccess(userInfo);
                    } else if (isRegisteredUser(jsonObject)) {
                        UserInfo userInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),UserInfo.class);
                        callback.callbackHint(userInfo);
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
     * Returns a single string read from the reply by walking the JSON tree directly, rather than
     * decoding an entity class.
     */
    @Override
    public void getUserJob(@NonNull BaseLoginCallback<String> callback) {
        mUserApi.getUserJob().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        // The chain expects data to be an object with a primitive job member. For
                        // a reply whose data holds {"job":"a"}, the callback receives "a".
                        String job = jsonObject.get("data").getAsJsonObject().get("job").getAsString();
                        callback.callbackSuccess(job);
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
     * Calls the general searchItem endpoint with keyword, coordinates, paging and type. The result
     * is always decoded as VenueListInfo, so callers should pass a type whose results fit that
     * shape.
     */
    @Override
    public void searchItemForVenue(String keyword, Double lat, Double lng, Integer page, Integer pageSize, Integer type,@NonNull BaseLoginCallback<VenueListInfo> callback) {
        mUserApi.searchItem(keyword,lat,lng,page,pageSize,type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        VenueListInfo venueListInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),VenueListInfo.class);
                        callback.callbackSuccess(venueListInfo);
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
     * Loads adverts of the given type, a page at a time, decoded as one AdvertInfo object.
     */
    @Override
    public void getAdvertByType(Integer type, Integer page, Integer pageSize,@NonNull BaseLoginCallback<AdvertInfo> callback) {
        mUserApi.getAdvertByType(type,page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        AdvertInfo advertInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),AdvertInfo.class);
                        callback.callbackSuccess(advertInfo);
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
     * Uses the RxJava path. IOTransformer is applied before subscribing, and
     * ResponseEntityObserver turns the response into calls on back. The method returns nothing, so
     * the caller learns the outcome only through back.
     */
    @Override
    public void getOtherUserFanLogList(int page, int pageSize, Integer isFan, Integer isTeam, Long userId, ApiRequireLoginCallBack<PageModel<FanUserVo>> back) {
        mUserApi.getOtherUserFanLogList(page, pageSize, isFan, isTeam, userId).compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * This is the first of four collection methods that share paging arguments and response
     * routing. Each differs only in the endpoint and the entity its result is decoded into.
     */
    @Override
    public void getMyCollectionDynamic(Integer page,Integer pageSize,@NonNull BaseLoginCallback<SearchResultDynamicInfo> callback){
        mUserApi.getMyCollectionDynamic(page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        SearchResultDynamicInfo searchResultDynamicInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),SearchResultDynamicInfo.class);
                        callback.callbackSuccess(searchResultDynamicInfo);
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
     * Same paging and routing as getMyCollectionDynamic, decoded as SearchResultRaiderInfo.
     */
    @Override
    public void getMyCollectionRaiders(Integer page,Integer pageSize,@NonNull BaseLoginCallback<SearchResultRaiderInfo> callback){
        mUserApi.getMyCollectionRaiders(page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        SearchResultRaiderInfo searchResultRaiderInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),SearchResultRaiderInfo.class);
                        callback.callbackSuccess(searchResultRaiderInfo);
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
     * Same paging and routing, decoded as VenueListInfo, the type searchItemForVenue also
     * produces.
     */
    @Override
    public void getMyCollectionVenue(Integer page,Integer pageSize,@NonNull BaseLoginCallback<VenueListInfo> callback){
        mUserApi.getMyCollectionVenue(page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        VenueListInfo venueListInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),VenueListInfo.class);
                        callback.callbackSuccess(venueListInfo);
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
     * Same paging and routing, decoded as SearchResultActivityInfo.
     */
    @Override
    public void getMyCollectionActivity(Integer page,Integer pageSize,@NonNull BaseLoginCallback<SearchResultActivityInfo> callback){
        mUserApi.getMyCollectionActivity(page,pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        SearchResultActivityInfo searchResultActivityInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),SearchResultActivityInfo.class);
                        callback.callbackSuccess(searchResultActivityInfo);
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
     * RxJava path returning a list of UserLevelVo. The observer is created without a type
     * argument.
     */
    @Override
    public void getUserLevelConfig(ApiRequireLoginCallBack<List<UserLevelVo>> back) {
        mUserApi.getUserLevelConfig().compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver(back));
    }

    /**
     * Same RxJava path and result type as getUserLevelConfig, against a different endpoint.
     */
    @Override
    public void getUpgradeUserLevel(ApiRequireLoginCallBack<List<UserLevelVo>> back) {
        mUserApi.getUpgradeUserLevel().compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * RxJava path returning one PageModel page of ExperienceLogVo for the given page and pageSize.
     */
    @Override
    public void getExperienceLogList(int page, int pageSize, ApiRequireLoginCallBack<PageModel<ExperienceLogVo>> back) {
        mUserApi.getExperienceLogList(page, pageSize).compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * RxJava path returning a single UserMedalVo for the current user.
     */
    @Override
    public void getUserMedal(ApiRequireLoginCallBack<UserMedalVo> back) {
        mUserApi.getUserMedal().compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver<>(back));
    }
  
    /**
     * Submits the sign-up identity details: phone, real name, ID card, war zone id and address.
     * Success reports a fixed literal; the server payload is not read.
     */
    @Override
    public void modifySignInfo(String signPhone, String realName, String idCard, Integer warZoneId, String address,@NonNull BaseLoginCallback<String> callback) {
        mUserApi.modifySignInfo(signPhone, realName, idCard, warZoneId, address).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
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
                callback.callbackFail("网络异常");
            }
        });
    }

  
    /**
     * Loads one medal's details by id, decoded as MedalDetailInfo.
     */
    @Override
    public void getMedalByFirst(Integer medalId,@NonNull BaseLoginCallback<MedalDetailInfo> callback) {
        mUserApi.getMedalByFirst(medalId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        MedalDetailInfo medalDetailInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),MedalDetailInfo.class);
                        callback.callbackSuccess(medalDetailInfo);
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
     * Returns the data field as a string. For a numeric JSON value, getAsString gives its text
     * form, so 5 arrives as "5".
     */
    @Override
    public void getMinLevelByType(Integer type,@NonNull BaseLoginCallback<String> callback) {
        mUserApi.getMinLevelByType(type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        String s = jsonObject.get("data").getAsString();
                        callback.callbackSuccess(s);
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
     * Pages through notices for the team id, decoded as one TeamNoticeInfo object.
     */
    @Override
    public void getTeamNotice(Integer page, Integer pageSize, Integer teamId,@NonNull BaseLoginCallback<TeamNoticeInfo> callback) {
        mUserApi.getTeamNotice(page,pageSize,teamId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        TeamNoticeInfo teamNoticeInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),TeamNoticeInfo.class);
                        callback.callbackSuccess(teamNoticeInfo);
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
     * Loads the KefuInfo object, with the usual timeout and failure routing.
     */
    @Override
    public void getKefuInfo(@NonNull BaseLoginCallback<KefuInfo> callback) {
        mUserApi.getKefuInfo().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        KefuInfo kefuInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),KefuInfo.class);
                        callback.callbackSuccess(kefuInfo);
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
     * Loads version details for the given type, decoded as VersionInfo.
     */
    @Override
    public void getAppVersion(Integer type,@NonNull BaseLoginCallback<VersionInfo> callback) {
        mUserApi.getAppVersion(type).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        VersionInfo versionInfo = GsonUtil.getGsonInstance().fromJson(getObjectByResult(jsonObject),VersionInfo.class);
                        callback.callbackSuccess(versionInfo);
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
     * Decodes the result array into a List<GuideListInfo> using the TypeToken pattern.
     */
    @Override
    public void getGuideList(@NonNull BaseLoginCallback<List<GuideListInfo>> callback) {
        mUserApi.getGuideList().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        List<GuideListInfo> temp = GsonUtil.getGsonInstance().fromJson(getArrayByResult(jsonObject), new TypeToken<List<GuideListInfo>>() {
                        }.getType());
                        callback.callbackSuccess(temp);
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
     * Maps response codes by hand with a DefaultObserver instead of ResponseEntityObserver. Here
     * one status code must be reported as a result rather than as a failure.
     */
    @Override
    public void existDynamic(Long dynamicId, ApiRequireLoginCallBack<Boolean> callback) {
        mUserApi.existDynamic(dynamicId).compose(new IOTransformer<>()).subscribe(new DefaultObserver<ResponseModel<Object>>() {
            @Override
            public void onNext(ResponseModel<Object> objectResponseModel) {
                // 200 reports true and 201 calls onLoginTimeOut. 500 reports false instead of
                // failing, and any other code passes its message to onFail. A reply with code 500
                // therefore gives onSuccess(false).
                switch (objectResponseModel.getCode()){
                    case 200:{
                        callback.onSuccess(true);
                    }break;
                    case 201:{
                        callback.onLoginTimeOut();
                    }break;
                    case 500:{
                        callback.onSuccess(false);
                    }break;
                    default:{
                        callback.onFail(objectResponseModel.getMessage());
                    }break;
                }
            }

            // Errors from the stream, including transport failures, report the same fixed
            // network-error literal as the enqueue-based methods.
            @Override
            public void onError(Throwable e) {
                callback.onFail("网络异常");
            }

            // Left empty because onNext already reported every outcome.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * RxJava path returning the medal list for the given user as an ArrayList of the nested
     * MedalBean type.
     */
    @Override
    public void getMedalListById(Long userId, ApiRequireLoginCallBack<ArrayList<UserMedalVo.MedalInfoBean.MedalBean>> back) {
        mUserApi.getMedalListById(userId).compose(new IOTransformer<>()).subscribe(new ResponseEntityObserver<>(back));
    }

    /**
     * Fetches a token string from the data field, with timeout and failure routing like the other
     * BaseLoginCallback methods.
     */
    @Override
    public void getQiNiuToken(@NonNull BaseLoginCallback<String> callback){
        mUserApi.getQiNiuToken().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (isNotNull(jsonObject)) {
                    if (isSuccess(jsonObject)) {
                        String s = jsonObject.get("data").getAsString();
                        // Only the success call is wrapped. An exception thrown by the caller's
                        // success handler is caught and printed here instead of escaping
                        // onResponse. The timeout and failure calls have no such guard.
                        try {
                            callback.callbackSuccess(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
