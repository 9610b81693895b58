/*
 * Shows the logged-in user's profile as a list and routes each row tap to a popup, an edit screen
 * or the address screen. Text and address edits come back through the USER_INFO_EDIT function
 * registered in onCreate, which sends the value to the presenter under the field held in editKey,
 * so a row tap must set editKey first. Avatar pictures arrive in onActivityResult, are written to
 * a cache file and uploaded through headPresenter. showUserInfo and showHeadResult refresh the
 * rows from the stored user.
 */
package com.welrino.personal.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;
import com.welrino.personal.ui.adapter.bean.UserInfoItem;

import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.global.BitmapUtils;
import app.personal.databinding.UserInfoBaseBinding;
import app.personal.ui.adapter.UserInfoAdapter;
import app.popup.ImmersiveDialog;
import app.util.CallbackRegistry;
import app.util2.CommonUtils;
import app3.LayoutIds;
import core.framework.global.config.GlobalConfig;
import personal.user.popup.BloodTypePopup;
import personal.user.popup.HeadPopup;
import personal.user.popup.SexPopup;
import user.profile.HeadPresenter;
import user.profile.UserInfoPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile rows. The avatar opens a popup (view it, take a photo, pick a picture, which
 * is uploaded); sex and blood type open their popups; the address opens UserAddressActivity and
 * the other editable rows UserInfoEditActivity, which hand the new value back through
 * USER_INFO_EDIT.
 */
@Route(path = "/personal/ui/activity/UserInfoActivity")
public class UserInfoActivity extends MvvmActivity<UserInfoBaseBinding, UserInfoPresenter>
        implements UserInfoPresenter.UserInfoView, HeadPresenter.HeadView {

    /**
     * Request codes that tell onActivityResult where the picture came from; a result with any
     * other code leaves the bitmap null and is dropped.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_PHOTO = 2;

    public UserInfoAdapter adapter;
    public HeadPresenter headPresenter;
    public HeadPopup headPopup;
    public SexPopup sexPopup;
    public BloodTypePopup bloodTypePopup;
    public ImmersiveDialog loadingDialog;
    /**
     * The upuserinfo field the edit screen's value goes to.
     */
    public String editKey;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_user_info;
    }

    @Override
    public UserInfoPresenter getViewModel() {
        // A new UserInfoPresenter each call; its field-name strings (name, height, sex and so on)
        // are what the rows pass as the update key.
        return new UserInfoPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The head presenter is attached here and detached in onDestroy; it must be attached
        // before onActivityResult can call uploadHead.
        loadingDialog = new ImmersiveDialog(this);
        headPresenter = new HeadPresenter();
        headPresenter.attachUI(this);
        viewDataBinding.titleBar.setTitle("个人资料");
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new UserInfoAdapter();
        // Rows start from GlobalConfig.userData, the user kept as logged in.
        adapter.fillContent(GlobalConfig.userData);
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                onInfoItemClick((UserInfoItem) data);
            }
        });
        viewDataBinding.infoList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.infoList.setAdapter(adapter);
        // Registers the edit callback by name in a shared map. The value is routed by editKey as
        // it stands at call time: tapping height sets editKey to viewModel.height, and a later
        // save of 175 becomes updateUserInfo(userId, viewModel.height, "175").
        FunctionManager.getInstance().functions.put("USER_INFO_EDIT", new ParamFunction<String>("USER_INFO_EDIT") {
            @Override
            public void invokeFunction(String content) {
                viewModel.updateUserInfo(GlobalConfig.userData.userId, editKey, content);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        headPresenter.detachUI();
        // Mapping the name to null drops the map's reference to the anonymous callback, which
        // holds this activity.
        FunctionManager.getInstance().functions.put("USER_INFO_EDIT", null);
    }

    /**
     * Rows by type: 1 avatar, 2 account (not editable), 3 name, 4 sex, 5 blood type, 6 height,
     * 7 birthday, 8 address, 9 phone, 10 id card.
     */
    public void onInfoItemClick(UserInfoItem item) {
        // The user is read from GlobalConfig on every tap, so each popup and edit screen starts
        // from the values stored at that moment.
        UserData user = GlobalConfig.userData;
        switch (item.getType()) {
            case 1:
                // A new popup per tap, kept in headPopup so HeadCallback can dismiss it.
                headPopup = new HeadPopup(this, true);
                headPopup.imagePath = user.headImgURL;
                headPopup.listener = new HeadCallback();
                headPopup.showWindow(viewDataBinding.infoBottomLine);
                break;
            case 3:
                // The last argument caps the edit field: name 10, height 3, birthday 10, phone 11,
                // id card 18; with 3, 175 fits but 1750 cannot be typed.
                openEdit(viewModel.name, "姓名", user.name, 10);
                break;
            case 4:
                sexPopup = new SexPopup(this, true);
                sexPopup.listener = new SexCallback();
                sexPopup.showWindow(viewDataBinding.infoBottomLine);
                break;
            case 5:
                bloodTypePopup = new BloodTypePopup(this, true);
                bloodTypePopup.listener = new BloodTypeCallback();
                bloodTypePopup.showWindow(viewDataBinding.infoBottomLine);
                break;
            case 6:
                openEdit(viewModel.height, "身高", user.height, 3);
                break;
            case 7:
                openEdit(viewModel.birthday, "出生日期", user.birthday, 10);
                break;
            case 8:
                // The address screen gets no title or content; only editKey is set, so when that
                // screen saves the joined address through USER_INFO_EDIT it is stored under the
                // live-address field.
                editKey = viewModel.liveAddress;
                turnIn("/personal/ui/activity/UserAddressActivity");
                break;
            case 9:
                openEdit(viewModel.tel, "联系电话", user.homeTel, 11);
                break;
            case 10:
                openEdit(viewModel.idCard, "身份证号", user.idCard, 18);
                break;
            // Type 2, the account row, and any unknown type land here and do nothing.
            default:
                break;
        }
    }

    /**
     * editKey is set before navigating because the edit screen's save reaches USER_INFO_EDIT,
     * which reads editKey only then.
     */
    public void openEdit(String key, String title, String content, int maxLength) {
        editKey = key;
        ARouter.getInstance().build("/personal/ui/activity/UserInfoEditActivity")
                .withString("title", title)
                .withString("content", content)
                .withInt("maxLength", maxLength)
                .navigation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or a result without an intent, ends here with no change.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            // The camera intent carries no output file, so the picture comes back as a Bitmap in
            // the data extra; the gallery gives a content Uri that is decoded through the content
            // resolver.
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_PHOTO && data.getData() != null) {
                Uri uri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return;
        }
        // The upload sends a file (HttpClient.uploadImage), so the picture is written to one first.
        File file = new File(getCacheDir(), "head_" + GlobalConfig.userData.userId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be written, nothing is uploaded.
            return;
        }
        // The try-with-resources block has closed the stream, so the file is complete before its
        // path is handed to the upload.
        headPresenter.uploadHead(GlobalConfig.userData.userId, file.getPath());
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showContent() {
        loadingDialog.cancel();
    }

    /**
     * The changed user is kept as the logged-in one and the rows and the Me tab show it.
     */
    @Override
    public void showUserInfo(PublicResponse<UserData> response) {
        UserData user = response.dataInfo;
        BitmapUtils.persist(user);
        adapter.fillContent(user);
        adapter.notifyDataSetChanged();
        FunctionManager.getInstance().call("REFRESH_USER_INFO");
        showToast(response.message);
    }

    @Override
    public void showHeadResult(PublicResponse<String> response) {
        // Same refresh as showUserInfo, but from GlobalConfig.userData as it stands and without a
        // toast.
        BitmapUtils.persist(GlobalConfig.userData);
        adapter.fillContent(GlobalConfig.userData);
        adapter.notifyDataSetChanged();
        FunctionManager.getInstance().call("REFRESH_USER_INFO");
    }

    @Override
    public void showError(String error) {
        CommonUtils.showMessageDialog(this, error);
    }

    /**
     * Avatar popup: 0 shows the picture, 1 takes a photo, 2 picks one.
     */
    public class HeadCallback implements HeadPopup.HeadListener {

        public void onHeadOptionSelected(int option) {
            // Option 0 acts only when an avatar URL exists; without one the tap does nothing and
            // the popup stays open.
            if (option == 0) {
                if (GlobalConfig.userData.headImgURL != null) {
                    headPopup.dismiss();
                    List<String> urls = new ArrayList<>(1);
                    urls.add(GlobalConfig.userData.headImgURL);
                    CallbackRegistry.getInstance().dispatch("LOAD_IMAGE", urls);
                    turnIn("/common/ui/DisplayImageActivity");
                }
            } else if (option == 1) {
                // Options 1 and 2 leave the popup open; their pictures arrive in onActivityResult
                // under these request codes.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else if (option == 2) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO);
            }
        }

        public void onCancel() {
        }
    }

    /**
     * Sex popup: 1 man, 0 woman.
     */
    public class SexCallback implements SexPopup.SexListener {

        public void onSexSelected(int sex) {
            // sex + "" sends 1 as "1" and 0 as "0".
            viewModel.updateUserInfo(GlobalConfig.userData.userId, viewModel.sex, sex + "");
        }

        public void onCancel() {
        }
    }

    public class BloodTypeCallback implements BloodTypePopup.BloodTypeListener {

        public void onBloodTypeSelected(String bloodType) {
            viewModel.updateUserInfo(GlobalConfig.userData.userId, viewModel.blood, bloodType);
        }

        public void onCancel() {
        }
    }
}
