package app.common.base;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util2.CommonUtils;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * TAG
     */
    public abstract String getFragmentTag();

    public void turnIn(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void showToast(String msg) {
        CommonUtils.showToast(getActivity(), msg);
    }
}
