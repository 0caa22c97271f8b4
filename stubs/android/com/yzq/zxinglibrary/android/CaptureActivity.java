/*
 * Stand-in for the zxing-library QR scanner screen (com.yzq.zxinglibrary.android), which no
 * registry serves here. Scanning needs the camera, a device: this plain screen takes what the
 * camera would read as text in one field (android.R.id.edit); its button (android.R.id.button1)
 * returns it under "codedContent", the extra the callers read, with RESULT_OK. Back returns
 * RESULT_CANCELED, as any screen's does.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText code = new EditText(this);
        code.setId(android.R.id.edit);
        code.setHint("二维码内容");
        Button done = new Button(this);
        done.setId(android.R.id.button1);
        done.setText("确定");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code.getText().toString()));
            finish();
        });
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(code);
        screen.addView(done);
        setContentView(screen);
    }
}
