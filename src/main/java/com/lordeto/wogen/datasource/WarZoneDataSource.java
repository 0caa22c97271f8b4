/*
 * Declares the operations for war zones, recommended and sorted team lists, raider categories and
 * lists, team details, members, titles and blacklists, joining and leaving teams, editing team
 * data and creating a team. Every method returns void and hands its outcome to a callback
 * argument, whose type parameter fixes the result type, such as List<WarZoneListInfo> or
 * PageModel<TeamUserVo>. No shared state or required call order is declared, so each call stands
 * on its own.
 */
package com.lordeto.wogen.datasource;

import android.support.annotation.NonNull;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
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

/**
 * 战区数据提供数据源
 *
 * */

public interface WarZoneDataSource {

    /**
     * Only getWarZoneList, getRecommendTeam and getTeamBySort take a plain BaseCallback; every
     * other method takes a BaseLoginCallback or an ApiRequireLoginCallBack, so callers must build
     * the matching callback type.
     */
    void getWarZoneList(@NonNull BaseCallback<List<WarZoneListInfo>> baseCallback);

    /**
     * lat and lng are primitive doubles here and in getTeamBySort, so an absent position cannot be
     * passed as null, unlike the boxed Double lat and lng of createTeam.
     */
    void getRecommendTeam(int page, int pageSize, double lat, double lng, int number, @NonNull BaseCallback<RecommendTeamInfo> baseCallback);

    void getTeamBySort(int page, int pageSize, int sort, double lat, double lng, @NonNull BaseCallback<FindTeamInfo> baseCallback);

    void raidersCategoryList(@NonNull BaseLoginCallback<List<RaiderListInfo>> baseCallback);

    void getRaidersListByCategoryId(int categoryId, int page, int pageSize, @NonNull BaseLoginCallback<RaiderListDetailinfo> baseCallback);

    void getMessageByRaiders(int page,int pageSize, @NonNull BaseLoginCallback<getMessageByRaiderInfo> baseCallback);

    /**
     * Team ids are typed per method: int here, Long in inviteJoinTeam, Integer in judgeUserTeam
     * and String in editTeamAvatar, so callers convert for each call, and only the boxed and
     * String forms can carry null.
     */
    void getTeamInfo(int teamId,@NonNull BaseLoginCallback<TeamInfo> baseLoginCallback);

    /**
     * inviteUserIds is one String, so several user ids travel packed into a single value rather
     * than as a list.
     */
    void inviteJoinTeam(Long teamId, String inviteUserIds, ApiRequireLoginCallBack<String> loginCallBack);
    void judgeUserTeam(Integer teamId,@NonNull BaseLoginCallback<JudgeJoinTeamInfo> baseCallback);

    /**
     * Two blacklist queries exist: this one returns TeamBlackListInfo for an int team id, while
     * getTeamBlackList returns PageModel<TeamBlackVo> for a Long id; both page by page and
     * pageSize and filter by name.
     */
    void getBlackList(int teamId, int page, int pageSize, String name, @NonNull BaseLoginCallback<TeamBlackListInfo> baseCallback);
    void getTeamUser(Long teamId, int page, int pageSize, String name, ApiRequireLoginCallBack<PageModel<TeamUserVo>> loginCallBack);
    void setTeamUserTitle(Long teamId, Long userId, String title, ApiRequireLoginCallBack<String> loginCallBack);
    void getTeamBlackList(Long teamId,int page,int pageSize,String name,ApiRequireLoginCallBack<PageModel<TeamBlackVo>> loginCallBack);
    /**
     * deleteTeamBlackList and joinBlackList take the user id before the team id, the reverse of
     * setTeamUserTitle, setViceCaptain and outTeamUser, and a swap still compiles because both are
     * Long.
     */
    void deleteTeamBlackList(Long deleteUserId, Long teamId, ApiRequireLoginCallBack<String> loginCallBack);
    void joinBlackList(Long joinUserId, Long teamId, ApiRequireLoginCallBack<String> loginCallBack);
    void setViceCaptain(Long teamId, Long userId, ApiRequireLoginCallBack<String> loginCallBack);
    void cancelTeamUserTitle(Long teamId, Long userId,@NonNull BaseLoginCallback<String> baseLoginCallback);
    void transferCaptain(Long teamId,Long transferUserId, ApiRequireLoginCallBack<String> loginCallBack);

    void getAreaList(@NonNull BaseLoginCallback<List<AddressAreaInfo>> baseCallback);
    void userJoinTeam(Long teamId, String description, ApiRequireLoginCallBack<String> loginCallBack);
    void signOutTeam(Long teamId, ApiRequireLoginCallBack<String> loginCallBack);
    void editTeamUserInfo(Integer teamId, Integer userPagehomeShow, Integer messageNotify, @NonNull BaseLoginCallback<String> baseCallback);
    void outTeamUser(Long teamId, Long userId, ApiRequireLoginCallBack<String> loginCallBack);
    void editTeamInfo(Integer teamId,String name,String introduction,String newcomerContent,@NonNull BaseLoginCallback<String> baseCallback);
    /**
     * editTeamAddress takes province, city and county as int, whereas createTeam takes them as
     * String.
     */
    void editTeamAddress(int teamId,int province,int city,int county,@NonNull BaseLoginCallback<String> baseLoginCallback);
    /**
     * The contact fields come as realName, phone, email, wechat, idCard here but as realName,
     * phone, email, idCard, wechat in createTeam; all are String, so swapped arguments still
     * compile.
     */
    void editTeamLeaderInfo(Integer teamId,String realName,String phone,String email,String wechat,String idCard,@NonNull BaseLoginCallback<String> baseCallback);
    void editTeamSwitch(Integer teamId,Integer joinIdentification,Integer albumsOnlyTeammate,Integer messageNotify,@NonNull BaseLoginCallback<String> baseCallback);
    void editTeamAvatar(String teamId, String avatar, @NonNull BaseLoginCallback<String> baseCallback);
    void editTeamBackgroundUrl(Long teamId, String backgroundUrl, ApiRequireLoginCallBack<String> loginCallBack);
    void createTeam(String coverUrl, String name, String introduction, Double lat, Double lng, String address, String armsId, String country, String realName, String phone, String email, String idCard, String wechat, String province, String city,String county, Integer warzoneId,@NonNull BaseLoginCallback<WarZoneTeamCreatInfo> baseLoginCallback);
    void addTeamAlbumImage(Integer albumId, String imageUrl, BaseLoginCallback<String> baseLoginCallback);
}
