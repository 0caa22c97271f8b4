/*
 * Shows a shopping-cart list in a vertical RecyclerView, filled from a serializable list passed in
 * the fragment arguments. Clicks on the dimmed background or the close icon ask the parent
 * fragment to hide the cart, so the parent must be a VenueDetailFragment or the casts fail.
 * Deleting an item removes every entry with the same info id, refreshes the adapter and hands the
 * remaining list and the deleted item back to the parent through reSetShopCar.
 */
package com.lordeto.wogen.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lordeto.wogen.R;
import com.lordeto.wogen.adapter.VenueShopCarAdapter;
import com.lordeto.wogen.datasource.entity.VenueShopCarInfo;

import java.util.ArrayList;

public class VenueShopCarFragment extends Fragment {

    /**
     * Argument key under which the caller stores an ArrayList of VenueShopCarInfo.
     */
    public static final String VENUESHOPCAR_INFO = "venueshopcar_info";
    @BindView(R.id.view_vsc_background)
    View mViewVscBackground;
    @BindView(R.id.iv_vsc_close)
    ImageView mIvVscClose;
    @BindView(R.id.ll_vsc_head)
    LinearLayout mLlVscHead;
    @BindView(R.id.view_vsc)
    View mViewVsc;
    @BindView(R.id.rv_vsc)
    RecyclerView mRvVsc;
    Unbinder unbinder;
    VenueShopCarAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    ArrayList<VenueShopCarInfo> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue_shop_car, container, false);
        // Binding must happen before initView, which uses mRvVsc.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (getArguments() != null) {
            mList.clear();
            // When arguments exist they must hold the list under VENUESHOPCAR_INFO, since addAll
            // on a null result throws a NullPointerException.
            mList.addAll((ArrayList<VenueShopCarInfo>) getArguments().getSerializable(VENUESHOPCAR_INFO));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVsc.setLayoutManager(linearLayoutManager);
        // The adapter receives this fragment so item views can call back into onClickToDelete.
        mAdapter = new VenueShopCarAdapter(R.layout.item_venue_shop_car, mList, this);
        mRvVsc.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so no view may be touched after this point.
        unbinder.unbind();
    }

    @OnClick({R.id.view_vsc_background, R.id.iv_vsc_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the background and the close icon take the same action of hiding the cart
            // through the parent.
            case R.id.view_vsc_background:
                ((VenueDetailFragment) getParentFragment()).hideShopCar();
                break;
            case R.id.iv_vsc_close:
                ((VenueDetailFragment) getParentFragment()).hideShopCar();
                break;
        }
    }

    /**
     * 删除购物车
     */
    public void onClickToDelete(VenueShopCarInfo info) {
        // Walking backwards keeps removals from shifting entries not yet visited; all matches go,
        // so ids [5, 7, 5] minus id 5 leave [7].
        for (int i = mList.size() - 1; i >= 0; i--) {
            if (info.getInfo().getId().equals(mList.get(i).getInfo().getId())) {
                mList.remove(i);
            }
        }
        // A full refresh is used because several rows may have been removed at arbitrary
        // positions.
        mAdapter.notifyDataSetChanged();
        ((VenueDetailFragment) getParentFragment()).reSetShopCar(mList, info);
    }
}
