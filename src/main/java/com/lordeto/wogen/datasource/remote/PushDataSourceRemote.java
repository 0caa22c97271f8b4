/*
 * Sends topic, tip and post-publishing requests to the server through a Retrofit PushApi and turns
 * each JSON reply into an entity handed to a BaseLoginCallback. getInstance lazily creates one
 * shared instance, and every method reuses its mPushApi. Each request is enqueued asynchronously,
 * and its reply passes through the same ladder. A non-null body that passes isSuccess is parsed
 * with the shared Gson from its result object or array. A failed body either signals a login
 * timeout or forwards the server message, and a null body or a transport failure becomes a fixed
 * network-error message. The two dynamic-posting methods first turn image files into multipart
 * parts and each text argument into a form field.
 */
package com.lordeto.wogen.datasource.remote;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordeto.wogen.api.PushApi;
import com.lordeto.wogen.api.ServiceGenerator;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.util.GsonUtil;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.entity.CreatTopicInfo;
import com.lordeto.wogen.datasource.entity.HotTopicListInfo;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSuccessInfo;
import com.lordeto.wogen.datasource.entity.RaidersContentArrayInfo;
import com.lordeto.wogen.datasource.entity.SearchTopicListInfo;

import java.io.File;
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
 * Relies on isNotNull, isSuccess, isLoginTimeOut, getMessage, getObjectByResult and
 * getArrayByResult inherited from BaseRemoteDataSource. Each branch of every reply handler reports
 * through exactly one of callbackSuccess, onLoginTimeOut or callbackFail.
 */
public class PushDataSourceRemote extends BaseRemoteDataSource implements PushDataSource {
    /**
     * Stays null until the first getInstance call, then holds the one object every caller shares.
     */
    private static PushDataSourceRemote sPushDataSourceRemote = null;
    /**
     * Built once in the constructor, so all requests share the configuration ServiceGenerator gave
     * it.
     */
    private PushApi mPushApi;

    /**
     * Private so that instances only come from getInstance; the context is used only to build the
     * API proxy.
     */
    private PushDataSourceRemote(Context context) {
        mPushApi = ServiceGenerator.createService(context, PushApi.class);
    }

    /**
     * The first call's context builds the instance; later calls return that same object and ignore
     * the context they pass.
     */
    public static PushDataSourceRemote getInstance(Context context) {
        if (sPushDataSourceRemote == null) {
            sPushDataSourceRemote = new PushDataSourceRemote(context);
        }
        return sPushDataSourceRemote;
    }

    /**
     * 获取热门话题分页列表
     */
    @Override
    public void getHotTopicList(int page, int pageSize, @NonNull final BaseLoginCallback<HotTopicListInfo> callback) {
        // enqueue returns at once, so this method ends before any result exists; the caller learns
        // the outcome only through the callback.
        mPushApi.getHotTopicList(page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // Retrofit's body() is null when the HTTP status is not 2xx, so such replies reach
                // isNotNull with a null value.
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    // The result object is read only after isSuccess, so a failed reply is never
                    // parsed into HotTopicListInfo.
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        // Gson maps the fields of the result object onto HotTopicListInfo; fields
                        // missing from the JSON keep their Java defaults.
                        HotTopicListInfo mHotTopicListInfo = GsonUtil.getGsonInstance().fromJson(resultObject, HotTopicListInfo.class);
                        callback.callbackSuccess(mHotTopicListInfo);
                    } else {
                        // The timeout check comes before the generic failure, so an expired
                        // session reaches onLoginTimeOut instead of showing the server's message.
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
                        }
                    }
                } else {
                    // The same fixed text is used for a null body and for onFailure, so the caller
                    // cannot tell a bad HTTP status from a lost connection.
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Retrofit calls this on I/O errors, on cancellation, or when the reply cannot be
                // converted to a JsonObject.
                callback.callbackFail("网络异常");
            }
        });

    }

    /**
     * 以页的形式返回标题包含关键字的话题列表
     */
    @Override
    public void searchTopicList(String title, int page, int pageSize, @NonNull final BaseLoginCallback<SearchTopicListInfo> callback) {
        // Same reply handling as getHotTopicList; title is passed to the server unchanged as the
        // search keyword, together with the page and the page size.
        mPushApi.searchTopicList(title, page, pageSize).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        // The result object is mapped onto SearchTopicListInfo in the same way as
                        // the hot-topic page.
                        SearchTopicListInfo searchTopicListInfo = GsonUtil.getGsonInstance().fromJson(resultObject, SearchTopicListInfo.class);
                        callback.callbackSuccess(searchTopicListInfo);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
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
     * 新建话题
     */
    @Override
    public void addTopic(String title, @NonNull final BaseLoginCallback<CreatTopicInfo> callback) {
        // Sends only the topic title; the created topic comes back in the result object as
        // CreatTopicInfo.
        mPushApi.addTopic(title).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        CreatTopicInfo creatTopicInfo = GsonUtil.getGsonInstance().fromJson(resultObject, CreatTopicInfo.class);
                        callback.callbackSuccess(creatTopicInfo);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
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
     * 获取爆料分类列表
     */
    @Override
    public void getRaidersCategoryList(int parentId, @NonNull final BaseLoginCallback<List<PushRaiderClassifyInfo>> callback) {
        // parentId selects which level of the category tree to list; the call passes it through
        // untouched.
        mPushApi.getRaidersCategoryList(parentId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        // Unlike the other methods, the result here is read as a JSON array,
                        // because the reply is a list of categories.
                        JsonArray jsonArray = getArrayByResult(data);
                        // The anonymous TypeToken subclass keeps the element type
                        // PushRaiderClassifyInfo at runtime, which a plain List.class would lose
                        // to erasure. Without it, Gson would produce generic maps instead of
                        // entities.
                        List<PushRaiderClassifyInfo> raiderClassifyList = GsonUtil.getGsonInstance().fromJson(jsonArray, new TypeToken<List<PushRaiderClassifyInfo>>() {
                        }.getType());
                        callback.callbackSuccess(raiderClassifyList);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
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
     * 创建更新一个爆料
     *
     * @param categoryId         分类id
     * @param topicIds           话题id
     * @param raidersContentList 爆料内容
     */
    @Override
    public void pushRaiders(String title, int categoryId, String topicIds, List<RaidersContentArrayInfo> raidersContentList, @NonNull final BaseLoginCallback<PushRaiderSuccessInfo> callback) {
        // A plain object map holds values of mixed types, so a String, an Integer and a List
        // travel together in one request.
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        // categoryId is autoboxed to Integer when it goes into the map.
        params.put("categoryId", categoryId);
        params.put("topicIds", topicIds);
        // The content list goes in as-is, without conversion, so each RaidersContentArrayInfo is
        // encoded by whatever converter PushApi uses for this map.
        params.put("raidersContentArray", raidersContentList);
        // Both creating and updating use this one call; the reply's result object is parsed as
        // PushRaiderSuccessInfo.
        mPushApi.pushRaiders(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        PushRaiderSuccessInfo successInfo = GsonUtil.getGsonInstance().fromJson(resultObject, PushRaiderSuccessInfo.class);
                        callback.callbackSuccess(successInfo);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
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
     * 发布动态
     */
    @Override
    public void pushDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds,
                            List<File> images, String type, String associatedId, String provinceName, String cityName, @NonNull final BaseLoginCallback<PushDynamicSuccessInfo> callback) {

        // The default is an empty array, so pushDynamic receives zero image parts instead of null
        // when there are no images.
        MultipartBody.Part[] imgParts = new MultipartBody.Part[0];
        // A null list and an empty list both skip the loop and keep the empty array.
        if (images != null && images.size() > 0) {
            // The array is sized to the list, so part i always matches file i.
            imgParts = new MultipartBody.Part[images.size()];
            for (int i = 0; i < images.size(); i++) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpeg"), images.get(i));
                // Every part uses the same field name, images[]. For example, files a.jpg and
                // b.jpg become two parts, both named images[], with file names a.jpg and b.jpg,
                // and both labelled image/jpeg whatever their real format.
                imgParts[i] = MultipartBody.Part.createFormData("images[]", images.get(i).getName(), requestFile);
            }
        }

        // Each text argument is wrapped as its own form part, keyed by the field name the server
        // expects, so all eleven values travel as strings.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
        params.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), longitude));
        params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
        // The Java parameter names are camelCase, but the map keys use snake_case. A change to one
        // side must keep this pairing.
        params.put("show_location", RequestBody.create(MediaType.parse("multipart/form-data"), showLocation));
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), content));
        params.put("push_team", RequestBody.create(MediaType.parse("multipart/form-data"), pushTeam));
        params.put("topic_ids", RequestBody.create(MediaType.parse("multipart/form-data"), topicIds));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
        params.put("associated_id", RequestBody.create(MediaType.parse("multipart/form-data"), associatedId));
        params.put("province_name", RequestBody.create(MediaType.parse("multipart/form-data"), provinceName));
        params.put("city_name", RequestBody.create(MediaType.parse("multipart/form-data"), cityName));

        // The text fields and the image parts are sent in one multipart request; the result object
        // comes back as PushDynamicSuccessInfo.
        mPushApi.pushDynamic(params, imgParts).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The reply handling is the same ladder as the other methods.
                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        PushDynamicSuccessInfo successInfo = GsonUtil.getGsonInstance().fromJson(resultObject, PushDynamicSuccessInfo.class);
                        callback.callbackSuccess(successInfo);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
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
     * 发布动态 短视频
     */
    @Override
    public void pushVideoDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds,
                                 List<File> images, String type, String associatedId, String provinceName, String cityName, String coverUrl, String videoUrl, String dynamicType, String firstFrameUrl, @NonNull final BaseLoginCallback<PushDynamicSuccessInfo> callback) {

        // Image handling is identical to pushDynamic: an empty array when the list is null or
        // empty, otherwise one images[] part per file.
        MultipartBody.Part[] imgParts = new MultipartBody.Part[0];
        if (images != null && images.size() > 0) {
            imgParts = new MultipartBody.Part[images.size()];
            for (int i = 0; i < images.size(); i++) {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/jpeg"), images.get(i));
                imgParts[i] = MultipartBody.Part.createFormData("images[]", images.get(i).getName(), requestFile);
            }
        }

        // The first eleven fields match pushDynamic key for key.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
        params.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), longitude));
        params.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), address));
        params.put("show_location", RequestBody.create(MediaType.parse("multipart/form-data"), showLocation));
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), content));
        params.put("push_team", RequestBody.create(MediaType.parse("multipart/form-data"), pushTeam));
        params.put("topic_ids", RequestBody.create(MediaType.parse("multipart/form-data"), topicIds));
        params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), type));
        params.put("associated_id", RequestBody.create(MediaType.parse("multipart/form-data"), associatedId));
        params.put("province_name", RequestBody.create(MediaType.parse("multipart/form-data"), provinceName));
        params.put("city_name", RequestBody.create(MediaType.parse("multipart/form-data"), cityName));
        // Four video-specific fields follow: cover_url, video_url, dynamic_type and
        // frist_frame_url. The video itself is referenced by URL here, not uploaded as a file
        // part.
        params.put("cover_url", RequestBody.create(MediaType.parse("multipart/form-data"), coverUrl));
        params.put("video_url", RequestBody.create(MediaType.parse("multipart/form-data"), videoUrl));
        params.put("dynamic_type", RequestBody.create(MediaType.parse("multipart/form-data"), dynamicType));
        // The key is spelled frist_frame_url, and it must stay as it is written here for the
        // server to match it.
        params.put("frist_frame_url", RequestBody.create(MediaType.parse("multipart/form-data"), firstFrameUrl));

        // This goes through the same pushDynamic endpoint as the photo post; the only difference
        // is the four extra form fields.
        mPushApi.pushDynamic(params, imgParts).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                JsonObject data = response.body();
                if (isNotNull(data)) {
                    if (isSuccess(data)) {
                        JsonObject resultObject = getObjectByResult(data);
                        // A successful video post yields the same PushDynamicSuccessInfo type as a
                        // photo post.
                        PushDynamicSuccessInfo successInfo = GsonUtil.getGsonInstance().fromJson(resultObject, PushDynamicSuccessInfo.class);
                        callback.callbackSuccess(successInfo);
                    } else {
                        if (isLoginTimeOut(data)) {
                            callback.onLoginTimeOut();
                        } else {
                            callback.callbackFail(getMessage(data));
                        }
                    }
                } else {
                    callback.callbackFail("网络异常");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures give the same fixed network-error message as every other
                // method.
                callback.callbackFail("网络异常");
            }
        });
    }
}
