/*
 * Base activity that applies a transparent status bar on each lifecycle step, plays slide
 * animations on entry and exit, and injects routed arguments with ARouter. Each created instance
 * is added to the shared ActivityStack list and removed in onDestroy, and finishAll drains that
 * list. It also wraps permission requests, toasts and alert dialogs, and LoadSir placeholder
 * states that stay inactive until setPlaceHolder is called.
 */
package com.welrino.base;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.transition.Fade;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.base.loadsir.EmptyCallback;
import com.welrino.base.loadsir.ErrorCallback;
import com.welrino.base.loadsir.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import app.base.AnimRes;
import app.common.utils.ActivityStack;
import app.util2.CommonUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Evaluated once, when the instance is constructed, through the overridable isFullScreen, so
     * fullScreen reads this stored value rather than calling the method again.
     */
    public boolean isFullScreen = isFullScreen();
    public ARouter aRouter;
    public LoadService loadService;

    public void checkPermissions(String[] permissions) {

        // The HashSet drops duplicates, e.g. ["A","A","B"] requests two permissions, but the order
        // sent to PermissionX is then unspecified.
        List<String> stringList = new ArrayList<>(Arrays.asList(permissions));
        Set<String> permissionSet = new HashSet<>(stringList);
        // PermissionX handles background location itself; the granted ones go to
        // invokeWithGrantedList.
        PermissionX.init(BaseActivity.this).permissions(new ArrayList<>(permissionSet)).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                invokeWithGrantedList(grantedList);
            }
        });
    }

    /**
     * Empty hook that receives the granted list even when some permissions were denied; the denied
     * list is not passed on.
     */
    public void invokeWithGrantedList(List<String> grantedList) {

    }

    /**
     * @return true 当前Activity全屏显示
     * false 当前Activity不全屏
     */
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Finishes every activity in the shared list, including this one if it is there, newest first.
     */
    public void finishAll() {
        ActivityStack mActivityStack = ActivityStack.getInstance();

        while (mActivityStack.activities.size() > 0) {
            Activity activity = mActivityStack.activities.get(mActivityStack.activities.size() - 1);
            // The entry is removed before finish, so the later removal in onDestroy finds nothing
            // and the loop shrinks the list by one each pass until it is empty.
            mActivityStack.activities.remove(mActivityStack.activities.size() - 1);
            activity.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the slide-in animation replaces the default opening
        // animation.
        if (isTurnInAnim()){
            overridePendingTransition(AnimRes.ls_fromright, AnimRes.ls_toleft);
        }
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the window is set up before the status bar is changed.
        fullScreen();
        aRouter = ARouter.getInstance();
        // Fills the subclass's ARouter-autowired fields from the launching intent's extras.
        aRouter.inject(this);
        // Every instance is added here; entries are removed in finishAll and onDestroy.
        ActivityStack.getInstance().activities.add(this);
        // The 600 ms fade is the enter transition used when this activity is started with
        // scene-transition options, as turnIn(intent, true) does.
        Fade fade = new Fade();
        fade.setDuration(600);
        getWindow().setEnterTransition(fade);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it replaces the default closing
        // animation.
        super.finish();
        if (isTurnInAnim()) {
            overridePendingTransition(AnimRes.ls_fromleft, AnimRes.ls_toright);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().activities.remove(this);
    }

    /**
     * Hook that controls both the entry and the exit slide; return false to use the default
     * animations.
     */
    public boolean isTurnInAnim(){
        return true;
    }
    @Override
    public void onPause() {
        super.onPause();
        fullScreen();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        fullScreen();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fullScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        fullScreen();
    }

    /**
     * This overload is the persistable variant, which the platform calls only for activities set
     * to persist across reboots.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        fullScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        fullScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        fullScreen();
    }

    public void fullScreen() {
        // Activities whose isFullScreen returned false at construction leave the status bar
        // unchanged.
        if (!isFullScreen) {
            return;
        }

        CommonUtils.setTransparentStatusBar(this);
    }

    public void turnIn(String methodId){
        // The argument is used as an ARouter route path; navigation goes to whatever target is
        // registered for it.
        aRouter.build(methodId).navigation();
    }
    /**
     * 页面跳转
     */
    public void turnIn(Intent intent, boolean inwithImg) {
        if (inwithImg) {
            // The scene-transition bundle is what lets the target's window enter transition, such
            // as the fade set in onCreate, play.
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(intent);
        }
    }

    public void showToast(String msg) {
        CommonUtils.showToast(this, msg);
    }

    public AlertDialog showAlert(String msg) {
        return CommonUtils.showMessageDialog(this, msg);
    }
    public AlertDialog showAlert(String msg, boolean isDissmiss) {
        AlertDialog permanentAlert = CommonUtils.showMessageDialog(this, msg);
        // With true, the activity finishes once the dialog is dismissed by any means, not only by
        // a button.
        if (isDissmiss) {
            permanentAlert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
        return permanentAlert;
    }

    public void setPlaceHolder(View placeHolder) {
        // Wraps the given view with LoadSir's default configuration; the show methods below are
        // no-ops until this has run.
        loadService = LoadSir.getDefault().register(placeHolder, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    public void showLoadingView() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    public void showEmptyView() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    public void showErrorView() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    public void showSuccessView() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    /**
     * Empty hook called when the user taps reload on a placeholder state.
     */
    public void reload() {
    }
}
