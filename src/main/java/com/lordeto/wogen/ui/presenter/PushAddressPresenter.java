/*
 * Takes a push data source from getInstance(context) at construction. The class declares no
 * request methods of its own, so it triggers no view callbacks.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.PushContract;
import com.lordeto.wogen.datasource.PushDataSource;
import com.lordeto.wogen.datasource.remote.PushDataSourceRemote;

public class PushAddressPresenter extends BasePresenter<PushContract.PushAddressView>
        implements PushContract.PushAddressPresenter {

    /**
     * 推送相关接口
     */
    private PushDataSource mPushDataSource;

    public PushAddressPresenter(Context context) {
        mPushDataSource = PushDataSourceRemote.getInstance(context);
    }
}
