/*
 * Shows a small popup menu of role operations for the role list screen. Each row click dismisses
 * the popup, copies the role attached as the popup's tag into the activity's selectedRole and
 * stamps it with the current user's id. It then acts by row position, either sending an operate
 * code to the presenter or opening the rename dialog. The host supplies the RoleListActivity.
 */
package app.device.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.activity.RoleListActivity;

import app.adapter.BaseBindingAdapter;
import app.device.ui.adapter.RoleOperateAdapter;
import core.framework.global.config.GlobalConfig;
import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import app.ui.R;
import app.ui.dialog.InputDialog;

/**
 * Popup of operations on the role stored as this popup's tag.
 */
public class RoleOperatePopup extends BasePopupWindow {
    public RoleOperateAdapter adapter;
    public RecyclerView operateList;
    public RoleOperateHost host;

    public RoleOperatePopup(Context context, boolean isLandscape) {
        super(context, isLandscape);

    }

    @Override
    public void initView(View contentView) {
        // A new adapter is created on every initView, so any adapter assigned before the view is
        // built is replaced.
        adapter = new RoleOperateAdapter();
        adapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                String str = (String) item;
                dismiss();
                // Before any operation, the role is taken from this popup's tag and given
                // GlobalConfig.payConfig.userId.
                if(host != null) {
                    // getTag must return a RoleData. Any other tag type throws ClassCastException,
                    // and a null tag fails on the next line when setUserId is called.
                    host.getActivity().selectedRole = (RoleData)getTag();
                    // The id written here is GlobalConfig.userData.userId, read at click time.
                    host.getActivity().selectedRole.setUserId(GlobalConfig.userData.userId);
                    // Row 0 sends the role with operate code 1 at once, and row 2 sends it with
                    // operate code 3. Row 1 only opens the rename dialog, and any other position
                    // sends nothing.
                    if(position == 0) {
                        host.getActivity().selectedRole.setOperate(1);
                        host.getActivity().presenter.operateRole(host.getActivity().selectedRole);
                        host.getActivity().inputDialog.data = 0;
                    } else if(position == 1) {
                        InputDialog inputDialog = host.getActivity().inputDialog;
                        String roleName = host.getActivity().selectedRole.getRoleName();
                        inputDialog.content = roleName;
                        // The input field is prefilled only when the dialog view already exists
                        // and the name is non-empty, while content is set in every case.
                        if(inputDialog.inputView != null && roleName != null && !"".equals(roleName)) {
                            inputDialog.inputView.setText(roleName);
                        }
                        host.getActivity().inputDialog.data = 0;
                        host.getActivity().inputDialog.show();
                    } else if(position == 2) {
                        host.getActivity().selectedRole.setOperate(3);
                        host.getActivity().presenter.operateRole(host.getActivity().selectedRole);
                    }
                }
            }
        });
        operateList = contentView.findViewById(R.id.role_operate_list);
        operateList.setLayoutManager(new LinearLayoutManager(context));
        operateList.setAdapter(adapter);
    }

    @Override
    public int onCreateLayout() {
        return R.layout.role_operate;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        return new IntPair(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface RoleOperateHost {
        RoleListActivity getActivity();
    }
}
