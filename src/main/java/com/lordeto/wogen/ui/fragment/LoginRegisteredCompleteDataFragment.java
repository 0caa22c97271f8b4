/*
 * Collects a newly registered user's profile (sex, nickname, birthday, zone, specialty, WeChat
 * number and avatar) and submits it through the presenter. onCreateView binds the views, and
 * initView asks the presenter for the zone list, which comes back through getWarZoneListSuccess.
 * The birthday and zone pickers are child fragments shown in two FrameLayout containers. The
 * public setters and hide methods let code outside this class report the picked values and close
 * those containers. The avatar comes from the gallery result in onActivityResult. Confirming or
 * skipping both end by opening MainActivity, finishing the host activity and sending the
 * "broadcast_login" broadcast.
 */
package com.lordeto.wogen.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lordeto.wogen.R;
import com.lordeto.wogen.common.base.BaseFragment;
import com.lordeto.wogen.common.util.ActivityUtil;
import com.lordeto.wogen.contract.UserContract;
import com.lordeto.wogen.datasource.entity.WarZoneListInfo;
import com.lordeto.wogen.ui.activity.MainActivity;
import com.lordeto.wogen.ui.presenter.LoginRegisteredCompleteDataPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view half of UserContract for LoginRegisteredCompleteDataPresenter, which
 * createPresenter builds from a Context; form state lives in the fields below and is read only
 * when confirm is pressed.
 */
public class LoginRegisteredCompleteDataFragment extends BaseFragment<UserContract.LoginRegisteredCompleteDataView, LoginRegisteredCompleteDataPresenter> implements UserContract.LoginRegisteredCompleteDataView {


  @BindView(R.id.iv_supply_data_back)
  ImageView mIvSupplyDataBack;
  @BindView(R.id.rtl_supply_data_back)
  RelativeLayout mRtlSupplyDataBack;
  @BindView(R.id.tv_supply_data_confirm)
  TextView mTvSupplyDataConfirm;
  @BindView(R.id.tv_supply_data_sex_pro)
  TextView mTvSupplyDataSexPro;
  @BindView(R.id.tv_supply_data_upload_avatar_pro)
  TextView mTvSupplyDataUploadAvatarPro;
  @BindView(R.id.tv_supply_data_jump)
  TextView mTvSupplyDataJump;
  @BindView(R.id.et_supply_data_nick)
  EditText mEtSupplyDataNick;
  @BindView(R.id.tv_supply_data_birthday)
  TextView mTvSupplyDataBirthday;
  @BindView(R.id.rbt_supply_data_male)
  RadioButton mRbtSupplyDataMale;
  @BindView(R.id.rbt_supply_data_female)
  RadioButton mRbtSupplyDataFemale;
  @BindView(R.id.rg_supply_data)
  RadioGroup mRgSupplyData;
  @BindView(R.id.et_supply_data_wechat_number)
  EditText mEtSupplyDataWechatNumber;
  @BindView(R.id.tv_supply_data_battle_zone)
  TextView mTvSupplyDataBattleZone;
  @BindView(R.id.tv_supply_data_camp)
  TextView mTvSupplyDataCamp;
  @BindView(R.id.rtl_supply_data_layout)
  RelativeLayout mRtlSupplyDataLayout;
  @BindView(R.id.rtl_supply_data_nick_layout)
  RelativeLayout mRtlSupplyDataNickLayout;
  @BindView(R.id.rtl_supply_data_birthday_layout)
  RelativeLayout mRtlSupplyDataBirthdayLayout;
  @BindView(R.id.rtl_supply_data_wechat_number_layout)
  RelativeLayout mRtlSupplyDataWechatNumberLayout;
  @BindView(R.id.rtl_supply_data_battle_zone_layout)
  RelativeLayout mRtlSupplyDataBattleZoneLayout;
  @BindView(R.id.rtl_supply_data_camp_layout)
  RelativeLayout mRtlSupplyDataCampLayout;
  @BindView(R.id.iv_upload_avatar_pic)
  CircleImageView mIvUploadAvatarPic;
  @BindView(R.id.tv_login_upload_avatar_hit_pro)
  TextView mTvLoginUploadAvatarHitPro;
  @BindView(R.id.iv_supply_data_birthday_choose)
  ImageView mIvSupplyDataBirthdayChoose;
  @BindView(R.id.rtl_supply_data_birthday_choose)
  RelativeLayout mRtlSupplyDataBirthdayChoose;
  @BindView(R.id.iv_supply_data_battle_zone_choose)
  ImageView mIvSupplyDataBattleZoneChoose;
  @BindView(R.id.rtl_supply_data_battle_zone_choose)
  RelativeLayout mRtlSupplyDataBattleZoneChoose;
  @BindView(R.id.rtl_supply_data)
  RelativeLayout mRtlSupplyData;
  @BindView(R.id.iv_supply_data_camp_choose)
  ImageView mIvSupplyDataCampChoose;
  @BindView(R.id.rtl_supply_data_camp_choose)
  RelativeLayout mRtlSupplyDataCampChoose;
  @BindView(R.id.view_background)
  View mViewBackground;
  @BindView(R.id.main_standard)
  FrameLayout mMainStandard;
  @BindView(R.id.rtl_supply_data_jump)
  RelativeLayout mRtlSupplyDataJump;

  /**
   * Recreated on every specialty click, so the option listeners and the dismiss listener always
   * act on the window that is currently showing.
   */
  PopupWindow mPopupWindow;
  /**
   * 0 means no sex chosen yet, 1 male and 2 female; onClickToPerfectInfo refuses to submit while
   * it is 0.
   */
  private int sex = 0;
  /**
   * Stays null until getWarZoneListSuccess runs, and onClickToChooseWarZone does nothing while it
   * is null.
   */
  ArrayList<WarZoneListInfo> pickerCityInfoList;
  /**
   * Compressed avatar picked in onActivityResult; submission is blocked while it is null.
   */
  File mFile;
  @BindView(R.id.view_time_background)
  View mViewTimeBackground;
  @BindView(R.id.time_standard)
  FrameLayout mTimeStandard;
  /**
   * 战区id
   */
  private int warZoneId = -1;
  /**
   * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
   */
  Unbinder mUnbinder;

  /**
   * 调用父类的弹出消息的类
   */
  @Override
  public void showMsg(String msg) {
    showMessage(msg);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_registered_supply_data, container, false);
    // Binding must happen before initView, which sets a listener on mRgSupplyData.
    mUnbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  /**
   * 先获取战区列表
   */
  private void initView() {
    // Starts loading the zones at view creation, so the zone picker is usually ready before the
    // user reaches that row.
    mPresenter.getWarZoneList();
    mRgSupplyData.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int i) {
        // Maps the checked button id to the sex code, e.g. checking female sets 2; any other id
        // leaves the previous value unchanged.
        switch (i) {
          case R.id.rbt_supply_data_male:
            sex = 1;
            break;
          case R.id.rbt_supply_data_female:
            sex = 2;
            break;
          default:
            break;
        }
      }
    });
    // One time-picker instance is created per view and reused on every birthday click.
    fragment = new WarZoneTimePickerFragment();
  }

  @Override
  protected LoginRegisteredCompleteDataPresenter createPresenter(Context context) {
    return new LoginRegisteredCompleteDataPresenter(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mUnbinder.unbind();
  }

  @OnClick({R.id.iv_supply_data_back
      , R.id.rtl_supply_data_back
      , R.id.tv_supply_data_confirm
      , R.id.tv_supply_data_jump
      , R.id.iv_upload_avatar_pic
      , R.id.rtl_supply_data_battle_zone_layout
      , R.id.rtl_supply_data_camp_layout
      , R.id.rtl_supply_data_birthday_layout
      , R.id.rtl_supply_data_jump})
  public void onViewClicked(View view) {
    // Each pair of back views and each pair of skip views share one handler, so either view of a
    // pair behaves the same.
    switch (view.getId()) {
      case R.id.iv_supply_data_back:
      case R.id.rtl_supply_data_back:
        getActivity().onBackPressed();
        break;
      case R.id.rtl_supply_data_birthday_layout:
        onClickToChooseBirthday();
        break;
      case R.id.rtl_supply_data_camp_layout:
        onClickToChooseCamp();
        break;
      case R.id.rtl_supply_data_battle_zone_layout:
        onClickToChooseWarZone();
        break;
      case R.id.tv_supply_data_confirm:
        onClickToPerfectInfo();
        break;
      case R.id.iv_upload_avatar_pic:
        onClickToChooseAvatar();
        break;
      case R.id.tv_supply_data_jump:
      case R.id.rtl_supply_data_jump:
        onClickToJump();
        break;
      default:
        break;
    }
  }

  /**
   * 完善资料
   */
  private void onClickToPerfectInfo() {
    // Checks run in a fixed order (sex, nickname, birthday, zone, specialty, then avatar), and
    // only the first failure is shown before returning.
    String nick = mEtSupplyDataNick.getText().toString();
    String birthday = mTvSupplyDataBirthday.getText().toString();
    String warZone = mTvSupplyDataBattleZone.getText().toString();
    String camp = mTvSupplyDataCamp.getText().toString();
    String wechatNum = mEtSupplyDataWechatNumber.getText().toString();
    if (sex == 0) {
      showMessage("请选择性别");
      return;
    }
    // Only the nickname is trimmed, so a nickname of spaces alone is rejected, while the other
    // fields are only tested for being exactly empty.
    if (nick.trim().equals("")) {
      showMessage("昵称不能为空");
      return;
    }
    if (birthday.equals("")) {
      showMessage("请选择出生日期");
      return;
    }
    if (warZone.equals("")) {
      showMessage("请选择队区");
      return;
    }
    if (camp.equals("")) {
      showMessage("请选择专长");
      return;
    }
    // The birthday text is parsed as yyyy-MM-dd in the device's default time zone and turned into
    // Unix seconds; e.g. "2000-01-01" at UTC+8 gives 946656000. If parsing fails, timeStamp stays
    // "" and submission still continues.
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    long timestamp = 0;
    String timeStamp = "";
    try {
      Date date = sf.parse(birthday);
      timestamp = date.getTime() / 1000;
      timeStamp = String.valueOf(timestamp);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // The avatar is checked after the date parse, so a missing avatar is reported only once every
    // text field is filled.
    if (mFile == null) {
      showMessage("请选择头像");
      return;
    }
    if (mFile != null) {
      String sexStr = String.valueOf(sex);
      String warZoneIdStr = String.valueOf(warZoneId);
      // Sex and zone id are sent as decimal strings; the WeChat number is never validated and may
      // be empty.
      mPresenter.perfectInfo(sexStr, nick, timeStamp, warZoneIdStr, camp, wechatNum, mFile);
    }
  }

  /**
   * Decodes the default_avatar drawable and writes it as a quality-100 JPEG to
   * Pictures/default_avatar.jpg on external storage, replacing any earlier copy. Exceptions are
   * only printed, so the result is null if the failure happens before the File is created. If the
   * failure happens later, the File object is still returned.
   */
  public File drawableToFile() {
    File file = null;
    try {
      Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.default_avatar);

      String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath().toString();

      File dir = new File(sdCard + "/Pictures");
      if (!dir.exists()) {
        dir.mkdirs();
      }
      file = new File(dir.getAbsolutePath(), "default_avatar.jpg");
      FileOutputStream fos = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
      fos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return file;
  }

  /**
   * 调用图库并选择图片
   */
  private void onClickToChooseAvatar() {
    // Exactly one image, with the camera offered. Compression is enabled because onActivityResult
    // keeps only compressed entries, so mFile is set only when the picked image is compressed.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .maxSelectNum(1)
        .minSelectNum(1)
        .selectionMode(PictureConfig.SINGLE)
        .compress(true)
        .previewImage(true)
        .isCamera(true)
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  /**
   * Created once in initView and reused by onClickToChooseBirthday.
   */
  WarZoneTimePickerFragment fragment;

  /**
   * 点击选择生日
   */
  private void onClickToChooseBirthday() {
    // Puts the time picker into the time_standard container, shows the dimming view and slides the
    // container in from the bottom; hideTimeChooseCity reverses these steps.
    ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.time_standard, WarZoneTimePickerFragment.class.getSimpleName());
    mViewTimeBackground.setVisibility(View.VISIBLE);
    mTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
    mTimeStandard.setVisibility(View.VISIBLE);
  }

  /**
   * The text set here is what onClickToPerfectInfo parses, so it must be in yyyy-MM-dd form for a
   * timestamp to be sent.
   */
  public void setBirthdayText(String date) {
    mTvSupplyDataBirthday.setText(date);
  }

  /**
   * 用 popupwindow选择专长
   */
  private void onClickToChooseCamp() {
    // Each of the twelve options copies its own label into the specialty field and then dismisses
    // the popup.
    View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_choose_camp, null);
    TextView tv1 = contentView.findViewById(R.id.tv_pop_choose_camp_1);
    TextView tv2 = contentView.findViewById(R.id.tv_pop_choose_camp_2);
    TextView tv3 = contentView.findViewById(R.id.tv_pop_choose_camp_3);
    TextView tv4 = contentView.findViewById(R.id.tv_pop_choose_camp_4);
    TextView tv5 = contentView.findViewById(R.id.tv_pop_choose_camp_5);
    TextView tv6 = contentView.findViewById(R.id.tv_pop_choose_camp_6);
    TextView tv7 = contentView.findViewById(R.id.tv_pop_choose_camp_7);
    TextView tv8 = contentView.findViewById(R.id.tv_pop_choose_camp_8);
    TextView tv9 = contentView.findViewById(R.id.tv_pop_choose_camp_9);
    TextView tv10 = contentView.findViewById(R.id.tv_pop_choose_camp_10);
    TextView tv11 = contentView.findViewById(R.id.tv_pop_choose_camp_11);
    TextView tv12 = contentView.findViewById(R.id.tv_pop_choose_camp_12);
    tv1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv1.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv2.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv3.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv4.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv5.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv6.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv7.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv7.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv8.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv8.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv9.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv9.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv10.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv10.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv11.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv11.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    tv12.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setCampText(tv12.getText().toString());
        mPopupWindow.dismiss();
      }
    });
    // Width comes from the dp_230 dimension and height wraps the option list.
    mPopupWindow =
        new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen
            .dp_230), ViewGroup.LayoutParams.WRAP_CONTENT);
    // Dims the whole activity window to 30% opacity while the popup is up. The dismiss listener
    // restores full opacity, whether the popup closes through an option or an outside touch.
    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
    lp.alpha = 0.3f;
    getActivity().getWindow().setAttributes(lp);
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);
      }
    });
    // A background drawable is needed for outside touches to dismiss a PopupWindow on older
    // Android versions; a fully transparent one keeps the layout's own look.
    mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setTouchable(true);
    mPopupWindow.setFocusable(true);
    // The window was created just above, so isShowing is false here and the popup is shown centred
    // over mRtlSupplyData.
    if (!mPopupWindow.isShowing()) {
      mPopupWindow.showAtLocation(mRtlSupplyData, Gravity.CENTER, 0, 0);
    } else {
      mPopupWindow.dismiss();
    }
  }

  public void setCampText(String str) {
    mTvSupplyDataCamp.setText(str);
  }

  /**
   * Skipping leaves the screen the same way a successful submission does, but sends nothing to the
   * presenter.
   */
  private void onClickToJump() {
    openActivity(MainActivity.class);
    getActivity().finish();
    // Other receivers registered for the "broadcast_login" action are notified after the host
    // activity is asked to finish.
    getActivity().sendBroadcast(new Intent("broadcast_login"));
  }

  /**
   * 点击 战区
   */
  private void onClickToChooseWarZone() {
    // The loaded zone list is passed to a new picker as a Serializable argument on each click,
    // unlike the birthday picker, which is reused.
    if (pickerCityInfoList != null) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("pickerCityInfoList", pickerCityInfoList);
      WarZonePickerFragment fragment = new WarZonePickerFragment();
      fragment.setArguments(bundle);
      ActivityUtil.replaceFragmentToActivity(getChildFragmentManager(), fragment, R.id.main_standard, WarZonePickerFragment.class.getSimpleName());
      mViewBackground.setVisibility(View.VISIBLE);
      mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_from_bottom));
      mMainStandard.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 隐藏战区动画
   */
  public void hideChooseCity() {
    // Reverses onClickToChooseWarZone: hides the dimming view and slides the zone container out to
    // the bottom.
    mViewBackground.setVisibility(View.GONE);
    mMainStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
    mMainStandard.setVisibility(View.GONE);
  }

  /**
   * 隐藏生日时间动画
   */
  public void hideTimeChooseCity() {
    // Reverses onClickToChooseBirthday for the time container.
    mViewTimeBackground.setVisibility(View.GONE);
    mTimeStandard.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.out_to_bottom));
    mTimeStandard.setVisibility(View.GONE);
  }

  /**
   * The name and id are stored together, so the shown zone and the submitted warZoneId stay
   * matched; the id stays -1 until this is called.
   */
  public void setWarZoneText(String warZoneName, int warZoneId) {
    mTvSupplyDataBattleZone.setText(warZoneName);
    this.warZoneId = warZoneId;
  }

  @Override
  public void getWarZoneListSuccess(List<WarZoneListInfo> info) {
    // Each result replaces the previous list. A null or empty result leaves an empty but non-null
    // list, so the zone picker still opens with no entries.
    pickerCityInfoList = new ArrayList<>();
    pickerCityInfoList.clear();
    if (info != null && info.size() != 0) {
      pickerCityInfoList.addAll(info);
    }
  }

  @Override
  public void perfectInfoSuccess(String msg) {
    // mFile has been sent, so the picker's cache can go now.
    PictureFileUtils.deleteCacheDirFile(getContext());
    openActivity(MainActivity.class);
    getActivity().finish();
    getActivity().sendBroadcast(new Intent("broadcast_login"));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the gallery request is handled, and resultCode is not checked here.
    switch (requestCode) {
      case PictureConfig.CHOOSE_REQUEST:
        // 图片选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Every compressed entry overwrites the preview and mFile, so the last one wins.
        // Uncompressed entries are skipped, leaving any earlier avatar in place.
        if (selectList != null && !selectList.isEmpty()) {
          for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
              mIvUploadAvatarPic.setImageURI(Uri.fromFile(new File(media.getCompressPath())));

              mFile = new File(media.getCompressPath());

            }
          }
        }
        break;
    }
  }
}
