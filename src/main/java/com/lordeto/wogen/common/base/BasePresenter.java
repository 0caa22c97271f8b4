package com.lordeto.wogen.common.base;

import java.lang.ref.WeakReference;

/**
 * Presenter base: BaseFragment attaches its view on create and detaches it on destroy. A reply
 * may arrive after the view is gone, so callbacks check getView() != null first.
 */
public class BasePresenter<V> {
    private WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
