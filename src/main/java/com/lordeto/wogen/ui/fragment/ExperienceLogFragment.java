/*
 * Shows the user's experience value and a paged list of experience log entries, with
 * pull-to-refresh and load-more. onCreateView binds the views, configures the list, then asks the
 * presenter for the user info and the first page. The presenter answers through
 * getUserInfoSuccess, getExperienceLogListSuccess or getExperienceLogListFail. The inherited page
 * counter is the shared state. It is raised before a load-more request, lowered again on failure,
 * and read on success to decide between replacing and appending rows.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.ExpLogAdapter;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.CheckUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.PageModel;
import com.lordeto.wogen.datasource.entity.UserInfo;
import com.lordeto.wogen.datasource.entity.vo.ExperienceLogVo;
import com.lordeto.wogen.ui.presenter.ExperienceLogPresenter;

import java.util.List;
import java.util.Locale;

public class ExperienceLogFragment extends BaseFragment<UserContract.ExperienceLogView, ExperienceLogPresenter> implements UserContract.ExperienceLogView{

	@BindView(R.id.tv_exp)
	TextView mTvExp;
	@BindView(R.id.rv_exp_log)
	RecyclerView mRvExpLog;
	@BindView(R.id.srl_list)
	SmartRefreshLayout mSrlList;
	@BindView(R.id.f_list)
	ClassicsFooter mFList;
	Unbinder unbinder;

	private ExpLogAdapter mAdapter;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_experience_log, container, false);
		// Binding has to come before initView and initData, because both use the bound fields.
		unbinder = ButterKnife.bind(this, view);
		initPage();
		initView();
		initData();
		return view;
	}

	private void initData() {
		mPresenter.getUserInfo();
		mPresenter.getExperienceLogList(page, pageSize);
	}

	private void initView() {
		mFList.setFinishDuration(0);
		mSrlList.setEnableOverScrollBounce(false);
		mSrlList.setEnableRefresh(true);
		mSrlList.setEnableLoadMore(true);
		mSrlList.setOnRefreshListener(refreshLayout -> refreshData());
		// The page is advanced before the request. The fail handler undoes this, so a failed
		// load-more can simply be retried.
		mSrlList.setOnLoadMoreListener(refreshLayout -> {
			page ++;
			mPresenter.getExperienceLogList(page, pageSize);
		});
		mAdapter = new ExpLogAdapter();
		mRvExpLog.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
		mRvExpLog.setAdapter(mAdapter);
	}
	public void refreshData() {
		// Starting again from page 1 makes the next success replace the list. Load-more is
		// re-enabled because an earlier empty page may have switched it off.
		page = 1;
		mPresenter.getUserInfo();
		mPresenter.getExperienceLogList(page, pageSize);
		mSrlList.setEnableLoadMore(true);
	}

	@Override
	protected ExperienceLogPresenter createPresenter(Context context) {
		return new ExperienceLogPresenter(context);
	}

	@Override
	public void getExperienceLogListSuccess(PageModel<ExperienceLogVo> pageModel) {
		List<ExperienceLogVo> rows = pageModel.getRows();
		// With rows on page 1 the list is replaced, and on page 3 the rows are appended. An empty
		// page 2 keeps the shown items and turns off load-more. An empty page 1 clears the list.
		if (!CheckUtil.isEmpty(rows)) {
			if(page == 1) {
				mAdapter.setNewData(rows);
			}else {
				mAdapter.addData(rows);
			}
		} else {
			if(page == 1) {
				mAdapter.setNewData(rows);
			}
			mSrlList.setEnableLoadMore(false);
		}
		// Both indicators are finished because either gesture could have started the request.
		mSrlList.finishRefresh(true);
		mSrlList.finishLoadMore(true);
		// The empty view is set only after the first response arrives, so "no data" is never shown
		// before loading finishes.
		if (mAdapter.getEmptyView() == null) {
			mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_no_data, null));
		}
	}

	@Override
	public void getExperienceLogListFail(String msg) {
		showMessage(msg);
		// For example, if a request for page 3 fails, the page drops back to 2 so the next
		// load-more asks for page 3 again. Page 1 is never lowered.
		if(page != 1) {
			page--;
		}
		mSrlList.finishRefresh(false);
		mSrlList.finishLoadMore(false);
	}

	@Override
	public void getUserInfoSuccess(UserInfo userInfo) {
		// The value is formatted with two decimals in the device locale, so 12.5 becomes "12.50"
		// in some locales and "12,50" in others.
		mTvExp.setText((String.format(Locale.getDefault(), "%.2f", userInfo.getExperience())));
	}

	@Override
	public void showMsg(String msg) {
		showMessage(msg);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields after the view is destroyed.
		unbinder.unbind();
	}
}
