package app.common.base;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util2.CommonUtils;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The context the fragment is attached to; null before onAttach.
     */
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Finishes the activity holding this fragment.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * TAG
     */
    public abstract String getFragmentTag();

    public void turnIn(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 页面跳转, as the activity's: true opens the page with a scene transition.
     */
    public void turnIn(Intent intent, boolean inwithImg) {
        if (inwithImg) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivity(intent);
        }
    }

    public void showToast(String msg) {
        CommonUtils.showToast(getActivity(), msg);
    }
}
