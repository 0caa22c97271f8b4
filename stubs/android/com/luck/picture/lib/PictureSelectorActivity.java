/*
 * Stand-in for PictureSelector's gallery screen (com.luck.picture.lib), which no registry serves
 * here. The gallery is the phone's: this plain screen picks nothing and finishes with
 * RESULT_CANCELED and an empty list. A test that wants a pick answers the caller with
 * PictureSelector.putIntentResult(list) as the result instead.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, PictureSelector.putIntentResult(new ArrayList<LocalMedia>()));
        finish();
    }
}
