/*
 * Shows a bottom navigation bar with five tappable containers, four of which have an icon and
 * label that can be drawn as selected. Construction inflates the bar's layout into this frame,
 * binds the views through ButterKnife and draws the find item as selected. Each tap goes through
 * onViewClicked to a per-item handler that asks the registered listener whether to accept it. Only
 * when the listener returns true are all four items reset and the tapped one repainted with its
 * selected icon and color. The center add container only notifies the listener and never changes
 * the highlight, and with no listener set a tap changes nothing.
 */
package com.lordeto.wogen.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordeto.wogen.R;

public class MainBottomNavigation extends FrameLayout {

    /**
     * These view fields are filled by ButterKnife.bind in init, so they are null before that call
     * and again after the binding is unbound.
     */
    @BindView(R.id.iv_find)
    ImageView mIvFind;
    @BindView(R.id.tv_find)
    TextView mTvFind;
    @BindView(R.id.ll_find)
    LinearLayout mLlFind;
    @BindView(R.id.iv_battle_circle)
    ImageView mIvBattleCircle;
    @BindView(R.id.tv_battle_circle)
    TextView mTvBattleCircle;
    @BindView(R.id.ll_battle_circle)
    LinearLayout mLlBattleCircle;
    @BindView(R.id.iv_doing)
    ImageView mIvDoing;
    @BindView(R.id.tv_doing)
    TextView mTvDoing;
    @BindView(R.id.ll_doing)
    LinearLayout mLlDoing;
    @BindView(R.id.iv_personal)
    ImageView mIvPersonal;
    @BindView(R.id.tv_personal)
    TextView mTvPersonal;
    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    @BindView(R.id.iv_center_add)
    ImageView mIvCenterAdd;
    @BindView(R.id.ll_center_add)
    LinearLayout mLlCenterAdd;

    /**
     * Decides whether a tapped item becomes selected; while it is null, every tap is ignored.
     */
    private OnNavigationItemSelectedListener mSelectedListener;

    public MainBottomNavigation(Context context) {
        super(context);
        init();
    }

    public MainBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_navigation_main_bottom, this, true);
        // Order matters here: binding looks the ids up among the children inflated just above, and
        // the image calls below would hit null fields if they ran before bind.
        ButterKnife.bind(this);
        selectIndex();
        // Only the icons of the other three items are set to unselected here; their text colors
        // are not touched.
        mIvBattleCircle.setImageResource(R.drawable.navigation_main_bottom_battle_circle_un_select);
        mIvDoing.setImageResource(R.drawable.navigation_main_bottom_doing_un_select);
        mIvPersonal.setImageResource(R.drawable.navigation_main_bottom_personal_un_select);
    }

    /**
     * Paints the find item as selected without clearing the others, so when switching from another
     * tab, resetViews must run first.
     */
    private void selectIndex() {
        mIvFind.setImageResource(R.drawable.navigation_main_bottom_find_select);
        mTvFind.setTextColor(getResources().getColor(R.color.navigation_main_bottom_select_color));
    }

    @OnClick({R.id.ll_find, R.id.ll_battle_circle, R.id.ll_doing, R.id.ll_personal, R.id.ll_center_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_find:
                onClickIndex();
                break;
            case R.id.ll_battle_circle:
                onClickBattleCircle();
                break;
            case R.id.ll_doing:
                onClickDoing();
                break;
            case R.id.ll_personal:
                onClickPersonal();
                break;
            case R.id.ll_center_add:
                onClickCenter();
                break;
            default:
                break;
        }
    }

    /**
     * The listener's return value is ignored, so the current highlight stays as it was.
     */
    private void onClickCenter() {
        if (mSelectedListener != null) {
            mSelectedListener.onNavigationItemSelected(mLlCenterAdd);
        }
    }

    /**
     * Public, so other code can select the find tab as if it were tapped, but the listener is
     * still consulted. For example, if the listener returns true for mLlFind, resetViews clears
     * all four items and selectIndex paints find; if it returns false, the previous item stays
     * highlighted.
     */
    public void onClickIndex() {
        if (mSelectedListener != null) {
            if (mSelectedListener.onNavigationItemSelected(mLlFind)) {
                resetViews();
                selectIndex();
            }
        }
    }

    /**
     * Follows the same accept-then-repaint sequence as onClickIndex, but for the battle circle
     * item.
     */
    public void onClickBattleCircle() {
        if (mSelectedListener != null) {
            if (mSelectedListener.onNavigationItemSelected(mLlBattleCircle)) {
                resetViews();
                mIvBattleCircle.setImageResource(R.drawable.navigation_main_bottom_battle_circle_select);
                mTvBattleCircle.setTextColor(getResources().getColor(R.color.navigation_main_bottom_select_color));
            }
        }
    }

    /**
     * Follows the same sequence as onClickIndex for the doing item; a false return from the
     * listener leaves the view unchanged.
     */
    public void onClickDoing() {
        if (mSelectedListener != null) {
            if (mSelectedListener.onNavigationItemSelected(mLlDoing)) {
                resetViews();
                mIvDoing.setImageResource(R.drawable.navigation_main_bottom_doing_select);
                mTvDoing.setTextColor(getResources().getColor(R.color.navigation_main_bottom_select_color));
            }
        }
    }

    /**
     * Follows the same sequence as onClickIndex for the personal item.
     */
    public void onClickPersonal() {
        if (mSelectedListener != null) {
            if (mSelectedListener.onNavigationItemSelected(mLlPersonal)) {
                resetViews();
                mIvPersonal.setImageResource(R.drawable.navigation_main_bottom_personal_select);
                mTvPersonal.setTextColor(getResources().getColor(R.color.navigation_main_bottom_select_color));
            }
        }
    }

    /**
     * 重置所有的按钮
     */
    private void resetViews() {
        // Covers only the four selectable items; the center add icon is never reset or repainted.
        mIvFind.setImageResource(R.drawable.navigation_main_bottom_find_un_select);
        mTvFind.setTextColor(getResources().getColor(R.color.navigation_main_bottom_un_select_color));
        mIvBattleCircle.setImageResource(R.drawable.navigation_main_bottom_battle_circle_un_select);
        mTvBattleCircle.setTextColor(getResources().getColor(R.color.navigation_main_bottom_un_select_color));
        mIvDoing.setImageResource(R.drawable.navigation_main_bottom_doing_un_select);
        mTvDoing.setTextColor(getResources().getColor(R.color.navigation_main_bottom_un_select_color));
        mIvPersonal.setImageResource(R.drawable.navigation_main_bottom_personal_un_select);
        mTvPersonal.setTextColor(getResources().getColor(R.color.navigation_main_bottom_un_select_color));
    }

    /**
     * Passing null detaches the listener, after which every tap is a no-op.
     */
    public void setOnNavigationItemSelectedListener(@Nullable OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public interface OnNavigationItemSelectedListener {

        /**
         * Return true to let the bar highlight the given container; the center container is passed
         * here too, but its result is not used.
         */
        boolean onNavigationItemSelected(@NonNull LinearLayout view);
    }
}
