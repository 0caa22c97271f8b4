/*
 * Binds one level of a growth-value level list: a medal background, the last character of the
 * level name, up to five stars, the level name and its growth-value range. Whether the level is
 * reached, taken from appIsGetLevel, picks several things: dark or bright medal art, the line
 * colour, the star image, and whether the time cell shows a date or "未达到". convert calls
 * setStarNumber with the star count that RankStarEnum gives for that character.
 */
package com.lordeto.wogen.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.constant.RankStarEnum;
import com.lordeto.wogen.common.util.TimeUtils;
import com.lordeto.wogen.datasource.entity.vo.UserLevelVo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 成长值升级记录适配器
 */
public class UpdateRecordAdapter extends BaseQuickAdapter<UserLevelVo, BaseViewHolder> {
	/**
	 * levelDark and levelBright each hold twenty medal drawables indexed by level minus one.
	 * getLevel() must therefore lie between 1 and 20; level 1 uses index 0.
	 */
	private int[] levelDark = {R.drawable.icon_level_dark1,R.drawable.icon_level_dark2,R.drawable.icon_level_dark3,R.drawable.icon_level_dark4,R.drawable.icon_level_dark5
			,R.drawable.icon_level_dark6,R.drawable.icon_level_dark7,R.drawable.icon_level_dark8,R.drawable.icon_level_dark9,R.drawable.icon_level_dark10
			,R.drawable.icon_level_dark11,R.drawable.icon_level_dark12,R.drawable.icon_level_dark13,R.drawable.icon_level_dark14,R.drawable.icon_level_dark15
			,R.drawable.icon_level_dark16,R.drawable.icon_level_dark17,R.drawable.icon_level_dark18,R.drawable.icon_level_dark19,R.drawable.icon_level_dark20};
	private int[] levelBright = {R.drawable.icon_level_bright1,R.drawable.icon_level_bright2,R.drawable.icon_level_bright3,R.drawable.icon_level_bright4,R.drawable.icon_level_bright5
			,R.drawable.icon_level_bright6,R.drawable.icon_level_bright7,R.drawable.icon_level_bright8,R.drawable.icon_level_bright9,R.drawable.icon_level_bright10
			,R.drawable.icon_level_bright11,R.drawable.icon_level_bright12,R.drawable.icon_level_bright13,R.drawable.icon_level_bright14,R.drawable.icon_level_bright15
			,R.drawable.icon_level_bright16,R.drawable.icon_level_bright17,R.drawable.icon_level_bright18,R.drawable.icon_level_bright19,R.drawable.icon_level_bright20};

	public UpdateRecordAdapter() {
		super(R.layout.item_update_record);
	}

	@Override
	protected void convert(BaseViewHolder helper, UserLevelVo item) {
		// A null appIsGetLevel counts as not reached.
		boolean isAchieve = item.getAppIsGetLevel() != null && item.getAppIsGetLevel();
		if (!isAchieve) {
			helper.setBackgroundRes(R.id.ll_rank_medal,levelDark[item.getLevel()-1]);
			helper.setTextColor(R.id.tv_rank_short_name, ContextCompat.getColor(mContext , R.color.white));
			helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext , R.color.black_3));
			helper.setText(R.id.tv_time, "未达到");
		} else {
			helper.setBackgroundRes(R.id.ll_rank_medal,levelBright[item.getLevel()-1]);
			helper.setTextColor(R.id.tv_rank_short_name, ContextCompat.getColor(mContext , R.color.white));
			helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext , R.color.green_6));
			helper.setText(R.id.tv_time, TimeUtils.getTimeByTimeStampDot(item.getCreate_time().longValue()));
		}

		// Takes the final character of level_name, so level_name must be non-empty. The same
		// character is shown on the medal and used as the star lookup key.
		char rankShortName = item.getLevel_name().charAt(item.getLevel_name().length()-1);
		helper.setText(R.id.tv_rank_short_name, String.valueOf(rankShortName));


		setStarNumber(helper,RankStarEnum.getStarNumberByName(String.valueOf(rankShortName)),isAchieve);

		helper.setText(R.id.tv_rank_name, item.getLevel_name());

		// The range starts at total minus need and ends at total, both cut to two decimals. For
		// example, total 300 and need 120.456 give 179.544, shown as "179.54 ~ 300.00".
		BigDecimal startValue = (BigDecimal.valueOf(item.getTotal_growth_value().doubleValue())).subtract(BigDecimal.valueOf(item.getNeed_growth_value().doubleValue()));
		helper.setText(R.id.tv_growth_value, startValue.setScale(2, BigDecimal.ROUND_DOWN) + " ~ " + (BigDecimal.valueOf(item.getTotal_growth_value().doubleValue()).setScale(2, BigDecimal.ROUND_DOWN)));

		// Level 1 hides both the range and its label.
		if (item.getLevel() == 1) {
			helper.setVisible(R.id.tv_growth_value, false);
			helper.setVisible(R.id.tv_growth, false);
		} else {
			helper.setVisible(R.id.tv_growth_value, true);
			helper.setVisible(R.id.tv_growth, true);
		}
	}

	/**
	 * Shows the first starNumber of the five star views and hides the rest; a null count hides all
	 * five. For example, 3 leaves stars 1 to 3 visible and 4 and 5 gone, and any count of 5 or
	 * more shows all five.
	 */
	private void setStarNumber(BaseViewHolder helper, Integer starNumber, boolean isAchieve) {
		List<ImageView> imageViewList = Arrays.asList((ImageView) helper.getView(R.id.iv_star_1),
				(ImageView) helper.getView(R.id.iv_star_2),
				(ImageView) helper.getView(R.id.iv_star_3),
				(ImageView) helper.getView(R.id.iv_star_4),
				(ImageView) helper.getView(R.id.iv_star_5));

		for (int i = 0; i < imageViewList.size(); i++) {
			if (starNumber != null && i <= starNumber-1)
				imageViewList.get(i).setVisibility(View.VISIBLE);
			else
				imageViewList.get(i).setVisibility(View.GONE);
			// The star image is set even on hidden views, so every view's drawable matches the
			// row's reached state.
			imageViewList.get(i).setImageDrawable(isAchieve ? ContextCompat.getDrawable(mContext , R.drawable.star_achieve) : ContextCompat.getDrawable(mContext , R.drawable.star_not_reached));
		}
	}
}
