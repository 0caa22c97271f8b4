/*
 * Stand-in for the zxing-library QR scanner screen (com.yzq.zxinglibrary.android), which no
 * registry serves here. Scanning needs the camera, a device: this plain screen scans nothing and
 * finishes with RESULT_CANCELED. A test that wants a scan answers the caller itself with an
 * Intent holding the text under "codedContent", the extra the callers read.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
