/*
 * Shows six fixed menu rows, each with an icon left of its title and a divider. The icon is sized
 * once in the constructor. Each bind registers a LayoutChangeListener on the item root, which
 * writes the measured row size back into width and height. When a listener is set,
 * LayoutChangeListener also uses that size to resize the user info list.
 */
package app.personal.ui.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.personal.ui.adapter.bean.UserItemData;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.modules.nursing.DimenIds;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.personal.databinding.BaseUserItemBinding;
import base.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UserItemAdapter extends BaseBindingAdapter<BaseUserItemBinding, BindingViewHolder<BaseUserItemBinding>, UserItemData> {
    /**
     * Icon edge in pixels, from the x25 dimension.
     */
    public int iconSize;
    /**
     * Written by LayoutChangeListener from the item root's measured size. They are zero until the
     * first layout.
     */
    public int width,height;
    /**
     * LayoutChangeListener casts this to InfoAdapterListener when it is non-null.
     */
    public HeightCallback listener;
    /**
     * Declares no methods, so the type acts only as a tag for the listener field.
     */
    public interface HeightCallback{
    }
    public UserItemAdapter(){
        iconSize = UiUtils.getDimensionPixelSize(AppContext.context, DimenIds.x25);
    }
    public class UserItemViewHolder extends BindingViewHolder<BaseUserItemBinding>{


        public UserItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    @Override
    public List<UserItemData> initDataList() {
        // Builds six rows with fixed drawables and empty titles.
        dataList = new ArrayList<UserItemData>(7);
        dataList.add(new UserItemData(DrawableIds.ls_jkez_grzl,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_znsb,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_dzgll,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_wdys,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_wdjg,""));
        dataList.add(new UserItemData(DrawableIds.ls_jkez_qtsz,""));
        return dataList;
    }

    @Override
    public BindingViewHolder initViewHolder(View itemView) {
        return new UserItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position, UserItemData data) {
        // Relies on initViewHolder always creating a UserItemViewHolder.
        UserItemViewHolder holder = (UserItemViewHolder)viewHolder;
        super.onBindViewHolder(holder, position, data);
        Resources resources = holder.dataBinding.getRoot().getContext().getResources();
        Drawable drawable = resources.getDrawable(data.getDrawableId());
        // setCompoundDrawables uses these bounds as they are, so the icon is drawn at iconSize
        // square, left of the text.
        drawable.setBounds(0,0,iconSize,iconSize);
        adapterDataBinding.titleView.setCompoundDrawables(drawable,null, null, null );
        adapterDataBinding.titleView.setText(data.getTitle());
        // After each layout of the root, the owner's width and height are refreshed through
        // LayoutChangeListener.
        adapterDataBinding.getRoot().addOnLayoutChangeListener(new LayoutChangeListener(this));
        // Hides the divider on the last row only. With six rows, position 5 is invisible and
        // positions 0 to 4 are visible.
        adapterDataBinding.dividerView.setVisibility(position == dataList.size()-1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.user_item;
    }
}
