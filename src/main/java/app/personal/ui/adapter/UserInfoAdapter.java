/*
 * Presents a user's profile as ten rows, each tagged with a type number from 1 to 10. fillContent
 * stores the user and copies one field into each row by type. On bind, row 0 is special: it shows
 * the avatar and a fixed-size marker on its name view. Every other row resets that view, because
 * holders are reused. Rows show new content only when they are bound again after fillContent.
 */
package app.personal.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.welrino.common.pd.UserData;
import com.welrino.personal.ui.adapter.bean.UserInfoItem;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import app.global.BitmapUtils;
import app.modules.nursing.DimenIds;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.personal.databinding.BaseUserInfoItemBinding;
import base.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends BaseBindingAdapter<BaseUserInfoItemBinding, BindingViewHolder<BaseUserInfoItemBinding>, UserInfoItem> {
    /**
     * Pixel sizes from the x15 and x20 dimensions. They are applied to the name view of row 0
     * only.
     */
    public int sideWidth,sideHeight;
    /**
     * Null until fillContent runs. While it is null, row 0 skips the avatar branch.
     */
    public UserData user;
    public UserInfoAdapter(){
        super();
        sideWidth = UiUtils.getDimensionPixelSize(AppContext.context, DimenIds.x15);

        sideHeight = UiUtils.getDimensionPixelSize(AppContext.context, DimenIds.x20);
    }
    @Override
    public List<UserInfoItem> initDataList() {
        // Builds ten rows whose type numbers 1 through 10 match the cases in fillContent. Rows 3
        // and 8 get true as the third argument, and row 1 gets true as the fourth.
        dataList = new ArrayList<UserInfoItem>(10);

        dataList.add(new UserInfoItem( "","",false,true, 1));
        dataList.add(new UserInfoItem( "","",false,false, 2));
        dataList.add(new UserInfoItem( "","",true,false, 3));
        dataList.add(new UserInfoItem( "","",false,false, 4));
        dataList.add(new UserInfoItem( "","",false,false, 5));
        dataList.add(new UserInfoItem( "", "",false,false, 6));
        dataList.add(new UserInfoItem("","",false,false, 7));
        dataList.add(new UserInfoItem("","", true, false,8));
        dataList.add(new UserInfoItem("","",false, false,9));
        dataList.add(new UserInfoItem("","",false,false, 10));
        return dataList;
    }

    @Override
    public BindingViewHolder<BaseUserInfoItemBinding> initViewHolder(View itemView) {
        return new BindingViewHolder<BaseUserInfoItemBinding>(itemView);
    }
    /**
     * Requires a non-null user and an initialized dataList. Type 1 has no case, so its content is
     * left unchanged.
     */
    public void fillContent(UserData user){
        this.user = user;
        for (UserInfoItem item:dataList){
            switch (item.getType()){
                case 2:
                    item.setContent(user.userName);
                    break;
                case 3:
                    item.setContent(user.name);
                    break;
                case 4:
                    // A sex value of 1 picks the first literal. Any other value picks the second.
                    item.setContent(user.sex == 1? "":"");
                    break;
                case 5:
                    item.setContent(user.blood);
                    break;
                case 6:
                    item.setContent(user.height);
                    break;
                case 7:
                    item.setContent(user.birthday);
                    break;
                case 8:
                    // Removes every '#' and space. For example, "A# B 1" becomes "AB1", and a null
                    // address stays null.
                    item.setContent((user.liveAddress != null) ? user.liveAddress.replace("#","").replace(" ",""):null);
                    break;
                case 9:
                    item.setContent(user.homeTel);
                    break;
                case 10:
                    item.setContent(user.idCard);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<BaseUserInfoItemBinding> holder, int position, UserInfoItem s) {
        super.onBindViewHolder(holder, position, s);
        holder.dataBinding.setUserInfoItem(s);
        // The else branch undoes the row-0 styling. Without it, a recycled holder would keep the
        // marker background and fixed size.
        if (position == 0 && user != null){
            ImageView imageView = holder.dataBinding.avatarView;
            // Tries a cached bitmap keyed by userId first, then the URL, then the default head
            // drawable.
            Bitmap headerBitmap = BitmapUtils.getBitmap(user.userId);
            if (headerBitmap != null){
                imageView.setImageBitmap(headerBitmap);
            }
            else if (user.headImgURL != null)
                UiUtils.setImageResource(imageView.getContext(),user.headImgURL,imageView,0);
            else
                imageView.setImageResource(DrawableIds.ls_pic_head_default);
            holder.dataBinding.nameView.setBackgroundResource(DrawableIds.ls_jkez_sjjt);
            holder.dataBinding.nameView.getLayoutParams().width = sideWidth;
            holder.dataBinding.nameView.getLayoutParams().height = sideHeight;
        }else {
            holder.dataBinding.nameView.setBackground(null);
            holder.dataBinding.nameView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.dataBinding.nameView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public int onCreateItemView() {
        return LayoutIds.user_info_item;
    }
}
