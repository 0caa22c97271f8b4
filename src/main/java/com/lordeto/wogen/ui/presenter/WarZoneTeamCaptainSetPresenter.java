/*
 * Backs a team settings view: it loads team details, uploads an image and saves a team avatar,
 * fetches the blacklist and the area list, and saves the address, the switch settings and leaving
 * the team. Each public method makes one asynchronous data-source request and forwards its result
 * to one view method, so the presenter keeps no state beyond the two data sources set in the
 * constructor. The image upload goes through the user data source and every other request through
 * the war-zone one. No method chains another, so editTeamAvatar does not reuse the URL from
 * uploadImage and the caller must pass it back in.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.api.ApiRequireLoginCallBack;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.TeamBlackListInfo;
import com.lordeto.wogen.datasource.entity.TeamInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;
import java.util.List;

public class WarZoneTeamCaptainSetPresenter extends BasePresenter<WarZoneContract.WarZoneTeamCaptainSetView> implements WarZoneContract.WarZoneTeamCaptainSetPresenter {


    private WarZoneDataSource mWarZoneDataSource;
    /**
     * User data source, used in this class only for uploadImage.
     */
    private UserDataSource mUserDataSource;

    public WarZoneTeamCaptainSetPresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);
    }

    @Override
    public void getTeamInfo(int teamId, boolean isRefresh, boolean isShowExitDialog) {
        mWarZoneDataSource.getTeamInfo(teamId, new BaseLoginCallback<TeamInfo>() {
            @Override
            public void callbackSuccess(TeamInfo teamInfo) {
                // Every callback in this class guards getView() the same way, so a response that
                // arrives while getView() returns null is discarded.
                if (getView() != null) {
                    getView().getTeamInfoSuccess(teamInfo, isRefresh, isShowExitDialog);
                }
            }

            @Override
            public void callbackFail(String message) {
                if (getView() != null) {
                    getView().getTeamInfoFail(message);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void uploadImage(File file) {
        // Upload failure goes to uploadImageFail instead of the generic showMsg, giving the view a
        // separate hook for a failed image; success hands over the image URL string.
        mUserDataSource.uploadImage(file, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String imageUrl) {
                if (getView() != null) {
                    getView().uploadImageSuccess(imageUrl);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().uploadImageFail(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void editTeamAvatar(String teamId, String avatar) {
        // teamId is a String here, while the other requests in this class take int, Integer or
        // Long; the value is forwarded as given.
        mWarZoneDataSource.editTeamAvatar(teamId, avatar, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().editTeamAvatarSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getBlackList(int teamId, int page, int pageSize, String name) {
        // The presenter does no checks on page, pageSize or name; it forwards them as given and
        // passes the whole TeamBlackListInfo to the view.
        mWarZoneDataSource.getBlackList(teamId, page, pageSize, name, new BaseLoginCallback<TeamBlackListInfo>() {
            @Override
            public void callbackSuccess(TeamBlackListInfo teamBlackListInfo) {
                if (getView() != null) {
                    getView().getBlackListSuccess(teamBlackListInfo);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void getAreaList() {
        // Takes no arguments; the returned list goes to the view with no check for null or empty.
        mWarZoneDataSource.getAreaList(new BaseLoginCallback<List<AddressAreaInfo>>() {
            @Override
            public void callbackSuccess(List<AddressAreaInfo> list) {
                if (getView() != null) {
                    getView().getAreaListSuccess(list);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void editTeamAddress(int teamId, int province, int city, int county) {
        // province, city and county are int codes passed straight through; nothing here checks
        // them against entries from getAreaList.
        mWarZoneDataSource.editTeamAddress(teamId, province, city, county, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String msg) {
                if (getView() != null) {
                    getView().editTeamAddressSuccess(msg);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void editTeamSwitch(Integer teamId, Integer joinIdentification, Integer albumsOnlyTeammate, Integer messageNotify) {
        // The three switch values are boxed Integers forwarded without a null check, so what a
        // null means is left to the data source.
        mWarZoneDataSource.editTeamSwitch(teamId, joinIdentification, albumsOnlyTeammate, messageNotify, new BaseLoginCallback<String>() {
            @Override
            public void callbackSuccess(String result) {
                if (getView() != null) {
                    getView().editTeamSwitchSuccess(result);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }
            }

            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }
        });
    }

    @Override
    public void signOutTeam(Long teamId) {
        // Leaving the team uses ApiRequireLoginCallBack, whose hooks are onSuccess, onFail and
        // onLoginTimeOut instead of the callback* names, but the routing matches the other
        // requests: data to signOutTeamSuccess, message to showMsg, timeout to loginTimeOut.
        mWarZoneDataSource.signOutTeam(teamId, new ApiRequireLoginCallBack<String>() {
            @Override
            public void onLoginTimeOut() {
                if (getView() != null) {
                    getView().loginTimeOut();
                }
            }

            @Override
            public void onSuccess(String data) {
                if (getView() != null) {
                    getView().signOutTeamSuccess(data);
                }

            }

            @Override
            public void onFail(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                }
            }
        });
    }

}
