/*
 * Stand-in for PictureSelector (com.luck.picture.lib), the gallery picker library, which no
 * registry serves here. create(...).openGallery(...) gives a PictureSelectionModel that takes
 * the chained choices and, on forResult(requestCode), starts PictureSelectorActivity for a
 * result: the stand-in gallery, which answers with the picked pictures built by
 * putIntentResult(list). obtainMultipleResult reads the list back from the result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Extra of the result Intent holding the picked media as an ArrayList<LocalMedia>. */
    public static final String EXTRA_RESULT_SELECTION = "com.luck.picture.lib.extra_result_selection";

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /** The picked media in a result Intent; an empty list when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable list = data.getSerializableExtra(EXTRA_RESULT_SELECTION);
            if (list instanceof List) {
                result.addAll((List<LocalMedia>) list);
            }
        }
        return result;
    }

    /** Builds the picker's result Intent holding the given media. */
    static Intent putIntentResult(List<LocalMedia> list) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(list));
        return intent;
    }

    void startPicker(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    Activity getActivity() {
        return mActivity;
    }
}
