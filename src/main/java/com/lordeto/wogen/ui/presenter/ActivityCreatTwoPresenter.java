/*
 * Ties the ActivityCreatTwo view contract to the base presenter and adds no request methods of its
 * own.
 */
package com.lordeto.wogen.ui.presenter;

import android.content.Context;

import com.lordeto.wogen.common.base.BasePresenter;
import com.lordeto.wogen.contract.ActivityContract;
import com.lordeto.wogen.datasource.ActivityDataSource;

public class ActivityCreatTwoPresenter extends BasePresenter<ActivityContract.ActivityCreatTwoView> implements ActivityContract.ActivityCreatTwoPresenter {

    private ActivityDataSource mActivityDataSource;

    public ActivityCreatTwoPresenter(Context _context) {
    }
}
