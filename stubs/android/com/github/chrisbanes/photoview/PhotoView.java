// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry serves
// here: the app only shows a picture in it (Glide loads into it), so it is a plain ImageView that
// fits the picture inside its bounds; pinch-zoom is not modelled.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
