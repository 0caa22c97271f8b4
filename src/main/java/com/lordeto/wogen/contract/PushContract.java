/*
 * Declares the view and presenter pairs for publishing plain and video dynamics, raiders, and an
 * address screen whose types declare no methods. Presenters return void, and each outcome returns
 * through the paired view, which extends RequireLoginView. ShareDynamicPresenter and
 * PushDynamicPresenter declare the same twelve-argument pushDynamic, and PushVideoDynamicPresenter
 * repeats that parameter list instead of extending either, so a change to it must be made in all
 * three.
 */
package com.lordeto.wogen.contract;

import com.lordeto.wogen.common.base.RequireLoginView;
import com.lordeto.wogen.datasource.entity.PushDynamicSuccessInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderClassifyInfo;
import com.lordeto.wogen.datasource.entity.PushRaiderSuccessInfo;
import com.lordeto.wogen.datasource.entity.RaidersContentArrayInfo;

import java.io.File;
import java.util.List;

public interface PushContract {

    interface ShareDynamicView extends RequireLoginView {
        void pushDynamicSuccess(PushDynamicSuccessInfo result);
    }

    interface ShareDynamicPresenter {
        /**
         * Every argument but images is a String, including latitude and longitude, so swapped
         * positions are not caught at compile time.
         */
        void pushDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds, List<File> images, String type, String associatedId, String provinceName, String cityName);
    }


    /**
     * Besides publishing, it receives two side steps: getQiNiuToken answered by
     * getQiNiuTokenSuccess, and uploadImage answered by uploadImageSuccess or uploadImageFail.
     * dismissDialog has no matching presenter request.
     */
    interface PushVideoDynamicView extends RequireLoginView {
        void pushVideoDynamicSuccess(PushDynamicSuccessInfo result);

        void uploadImageFail(String msg);

        void uploadImageSuccess(String imageUrl, int id);

        void getQiNiuTokenSuccess(String token);

        void dismissDialog();
    }

    interface PushVideoDynamicPresenter {
        /**
         * Keeps pushDynamic's order, then appends coverUrl, videoUrl, dynamicType and
         * firstFrameUrl. These are Strings too.
         */
        void pushVideoDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds, List<File> images, String type, String associatedId, String provinceName, String cityName, String coverUrl, String videoUrl, String dynamicType, String firstFrameUrl);

        /**
         * Unlike OrderPushCommentPresenter.uploadImage, takes no type argument.
         */
        void uploadImage(File file, int id);

        void getQiNiuToken();
    }


    interface PushDynamicView extends RequireLoginView {
        void pushDynamicSuccess(PushDynamicSuccessInfo result);
    }

    interface PushDynamicPresenter {
        void pushDynamic(String latitude, String longitude, String address, String showLocation, String content, String pushTeam, String topicIds, List<File> images, String type, String associatedId, String provinceName, String cityName);
    }


    interface PushRaiderView extends RequireLoginView {
        void pushRaidersSuccess(PushRaiderSuccessInfo result);

        void getRaidersCategoryListSuccess(List<PushRaiderClassifyInfo> result);

        void uploadImageFail(String msg);

        void uploadImageSuccess(String imageUrl, int id);
    }

    interface PushRaiderPresenter {
        /**
         * The body is a list of RaidersContentArrayInfo entries rather than one text, while
         * topicIds stays a single String as in pushDynamic.
         */
        void pushRaiders(String title, int categoryId, String topicIds, List<RaidersContentArrayInfo> contents);

        void uploadImage(File file, int id);

        /**
         * Takes one categoryId, but its callback returns a whole List of PushRaiderClassifyInfo.
         */
        void getRaidersCategoryList(int categoryId);
    }

    interface PushAddressView extends RequireLoginView {

    }


    interface PushAddressPresenter {

    }

}
