/*
 * Panel for adjusting three beauty levels (blur, colour, red) with one shared seek bar. Three tab
 * labels choose which level the bar edits: choosing a tab stores the choice in newType and loads
 * that level's saved value from PreferencesUtil into the bar. Moving the bar sends the level live
 * to the OnFUControlListener method for the current tab, and releasing it writes the last value
 * back to preferences. The back area and the done label both call onFinishView.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordeto.wogen.R;
import com.lordeto.wogen.common.util.PreferencesUtil;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * @desc 美颜参数控制
 */
public class BeautyControlView extends FrameLayout {

    private Context mContext;

    /**
     * newType holds one of these tags and is compared with equals, so tab clicks and seek bar
     * callbacks must use the same constants.
     */
    private static final String HEAVYBLURTYPE = "HEAVYBLURTYPE";
    private static final String COLORLEVELTYPE = "COLORLEVELTYPE";
    private static final String REDLEVELTYPE = "REDLEVELTYPE";

    private String newType = HEAVYBLURTYPE;
    /**
     * Written by onProgressChanged and read by onStopTrackingTouch, so the saved value is whatever
     * the most recent change produced.
     */
    private float valueF;

    private TextView tvHeavyBlur;
    private TextView tvColorLevel;
    private TextView tvRedLevel;
    private DiscreteSeekBar mBeautySeekBar;

    //布局tab
    private RelativeLayout rtlBack;
    private TextView tvTitle;
    private TextView tvFuntion;

    private OnFUControlListener mOnFUControlListener;


    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. The layout must be inflated before initView looks up
     * its children, and initData and setListener need those views, so these calls must stay in
     * this order.
     */
    public BeautyControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Returning true consumes touches that reach the panel itself, so taps on its empty areas
        // do not fall through to views beneath it.
        setOnTouchListener((v, event) -> true);
        LayoutInflater.from(context).inflate(R.layout.view_beauty_control, this);
        initView();
        initData();
        setListener();
    }


    private void initView() {
        tvHeavyBlur = findViewById(R.id.tvHeavyBlur);
        tvColorLevel = findViewById(R.id.tvColorLevel);
        tvRedLevel = findViewById(R.id.tvRedLevel);
        mBeautySeekBar = findViewById(R.id.beauty_seek_bar);

        tvTitle = findViewById(R.id.tv_back_title);
        tvFuntion = findViewById(R.id.tv_back_to_funtion);
        rtlBack = findViewById(R.id.rtl_back_back);
    }

    private void initData() {
        tvHeavyBlur.setSelected(true);
        tvColorLevel.setSelected(false);
        tvRedLevel.setSelected(false);

        tvTitle.setText("美颜");
        tvFuntion.setText("完成");
        tvFuntion.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner5dp_green_1));
        tvFuntion.setTextColor(mContext.getResources().getColor(R.color.white));
        tvFuntion.setPadding(30, 8, 30, 8);
        tvFuntion.setTextSize(13);

        // Saved levels are floats scaled by 100 into the bar's integer progress and truncated by
        // the cast, e.g. a stored 0.7 becomes 70.
        mBeautySeekBar.setProgress((int) (PreferencesUtil.getInstance().getHeavyBlur(mContext) * 100));
    }

    private void setListener() {
        // Each tab click switches newType first, so later bar events go to that level, and then
        // shows that level's own saved value on the bar.
        tvHeavyBlur.setOnClickListener(v -> {
            newType = HEAVYBLURTYPE;
            tvHeavyBlur.setSelected(true);
            tvColorLevel.setSelected(false);
            tvRedLevel.setSelected(false);

            mBeautySeekBar.setProgress((int) (PreferencesUtil.getInstance().getHeavyBlur(mContext) * 100));
        });

        tvColorLevel.setOnClickListener(v -> {
            newType = COLORLEVELTYPE;
            tvColorLevel.setSelected(true);
            tvHeavyBlur.setSelected(false);
            tvRedLevel.setSelected(false);

            mBeautySeekBar.setProgress((int) (PreferencesUtil.getInstance().getColorLevel(mContext) * 100));
        });

        tvRedLevel.setOnClickListener(v -> {
            newType = REDLEVELTYPE;
            tvRedLevel.setSelected(true);
            tvColorLevel.setSelected(false);
            tvHeavyBlur.setSelected(false);

            mBeautySeekBar.setProgress((int) (PreferencesUtil.getInstance().getRedLevel(mContext) * 100));
        });

        // Back and done act the same; neither saves anything, because saving happens when the bar
        // is released.
        rtlBack.setOnClickListener(v -> {
            if (mOnFUControlListener != null) {
                mOnFUControlListener.onFinishView();
            }
        });

        tvFuntion.setOnClickListener(v -> {
            if (mOnFUControlListener != null) {
                mOnFUControlListener.onFinishView();
            }
        });

        mBeautySeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Progress is measured from the bar's minimum and divided by 100, e.g. with a
                // minimum of 0 a progress of 45 gives 0.45, the reverse of the scaling used when
                // loading.
                valueF = (value - seekBar.getMin()) * 1.0f / 100.0f;
                if (newType.equals(HEAVYBLURTYPE)) {
                    if (mOnFUControlListener != null) {
                        mOnFUControlListener.onBlurLevelSelected(valueF);
                    }
                } else if (newType.equals(COLORLEVELTYPE)) {
                    if (mOnFUControlListener != null) {
                        mOnFUControlListener.onColorLevelSelected(valueF);
                    }
                } else if (newType.equals(REDLEVELTYPE)) {
                    if (mOnFUControlListener != null) {
                        mOnFUControlListener.onRedLevelSelected(valueF);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Saves valueF only for the current tab; as with the live updates, nothing is
                // saved while no listener is set.
                if (newType.equals(HEAVYBLURTYPE)) {
                    if (mOnFUControlListener != null) {
                        PreferencesUtil.getInstance().cacheHeavyBlur(mContext, valueF);
                    }
                } else if (newType.equals(COLORLEVELTYPE)) {
                    if (mOnFUControlListener != null) {
                        PreferencesUtil.getInstance().cacheColorLevel(mContext, valueF);
                    }
                } else if (newType.equals(REDLEVELTYPE)) {
                    if (mOnFUControlListener != null) {
                        PreferencesUtil.getInstance().cacheRedLevel(mContext, valueF);
                    }
                }
            }
        });
    }


    public interface OnFUControlListener {
        void onFinishView();

        void onBlurLevelSelected(float v);

        void onColorLevelSelected(float v);

        void onRedLevelSelected(float v);
    }

    /**
     * A null argument stops both live updates and saving.
     */
    public void setOnFUControlListener(OnFUControlListener onFUControlListener) {
        mOnFUControlListener = onFUControlListener;
    }

}
