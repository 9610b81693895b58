/*
 * Binds a list of UserData accounts into rows. Each row shows the account's name and avatar. The
 * row whose userId equals the public user field also shows a selection image. The base adapter
 * supplies the list, and onCreateItemView names the row layout that initViewHolder wraps.
 */
package app.personal.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.common.pd.UserData;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.personal.databinding.UserItemBaseBinding;
import base.util.UiUtils;

public class AccountAdapter extends BaseBindingAdapter<UserItemBaseBinding, BindingViewHolder<UserItemBaseBinding>, UserData> {
    /**
     * Must be assigned before any row binds, because onBindViewHolder reads user.userId without a
     * null check on user itself.
     */
    public UserData user;

    @Override
    public BindingViewHolder<UserItemBaseBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<UserItemBaseBinding>(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<UserItemBaseBinding> holder, int position, UserData s) {
        super.onBindViewHolder(holder, position, s);
        // A null current id hides the marker on every row. Otherwise only rows with an equal
        // userId show it.
        if (user.userId == null){
            holder.dataBinding.selectedImage.setVisibility(View.INVISIBLE);
        }else if (user.userId.equals(s.userId)){
            holder.dataBinding.selectedImage.setVisibility(View.VISIBLE);
        }else {
            holder.dataBinding.selectedImage.setVisibility(View.INVISIBLE);
        }
        // Falls back to userName when name is null.
        holder.dataBinding.nameText.setText((s.name == null) ? s.userName : s.name);
        // A missing URL shows the default head drawable. Otherwise the image is loaded from the
        // URL through UiUtils.
        if (s.headImgURL != null)
            UiUtils.setImageResource(AppContext.context,s.headImgURL,holder.dataBinding.headImage,0);
        else
            holder.dataBinding.headImage.setImageResource(DrawableIds.ls_pic_head_default);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.account_item;
    }
}
