/*
 * Uploads an image and loads the country, war-zone and area lists for its view, each as one
 * asynchronous request whose result goes to one view method. The image upload and the country list
 * come from the user data source, the war-zone and area lists from the war-zone data source. The
 * requests are independent of one another, and the presenter stores none of the results.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BaseCallback;
import com.lordeto.wogen.common.base.BaseLoginCallback;
import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.WarZoneContract;
import com.lordeto.wogen.datasource.UserDataSource;
import com.lordeto.wogen.datasource.WarZoneDataSource;
import com.lordeto.wogen.datasource.entity.AddressAreaInfo;
import com.lordeto.wogen.datasource.entity.WarZoneCountryInfo;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.datasource.remote.UserDataSourceRemote;
import com.lordeto.wogen.datasource.remote.WarZoneDataSourceRemote;

import java.io.File;
import java.util.List;

public class WarZoneTeamCreatOnePresenter extends BasePresenter<WarZoneContract.WarZoneTeamCreatOneView> implements WarZoneContract.WarZoneTeamCreatOnePresenter {


    private WarZoneDataSource mWarZoneDataSource;
    /**
     * User data source; this class uses it for uploadImage and getCountryList.
     */
    private UserDataSource mUserDataSource;

    /**
     * Both sources come from getInstance with the same context and are the only state the
     * presenter keeps.
     */
    public WarZoneTeamCreatOnePresenter(Context context) {
        mWarZoneDataSource = WarZoneDataSourceRemote.getInstance(context);
        mUserDataSource = UserDataSourceRemote.getInstance(context);

    }

    @Override
    public void uploadImage(File file) {
        // Unlike the captain settings presenter, an upload failure here goes to the generic
        // showMsg.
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
    public void getCountryList() {
        // The country list is requested from the user data source, not the war-zone one, and
        // forwarded without checks for null or empty.
        mUserDataSource.getCountryList(new BaseLoginCallback<List<WarZoneCountryInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneCountryInfo> warZoneCountryInfos) {
                if (getView() != null) {
                    getView().getCountryListSuccess(warZoneCountryInfos);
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
    public void getWarZoneList() {
        // getWarZoneList takes a plain BaseCallback, so no onLoginTimeOut is overridden here and
        // this request never calls the view's loginTimeOut; only success and failure reach the
        // view.
        mWarZoneDataSource.getWarZoneList(new BaseCallback<List<WarZoneListInfo>>() {
            @Override
            public void callbackSuccess(List<WarZoneListInfo> list) {
                if (getView() != null) {
                    getView().getWarZoneListSuccess(list);
                }
            }

            @Override
            public void callbackFail(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                }

            }

        });
    }

    @Override
    public void getAreaList() {
        // Same area request as in the captain settings presenter, with failure shown through
        // showMsg.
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
}
