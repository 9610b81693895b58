/*
 * Base RecyclerView adapter for a single row layout. onCreateViewHolder inflates the layout from
 * onCreateItemView through data binding, lets the subclass build the holder in initViewHolder and
 * stores the binding on it. When clicks are enabled it also installs click and long-click handlers
 * on the row root. onBindViewHolder writes the position into the row's tag, points
 * adapterDataBinding at that holder's binding and passes the matching element of dataList to the
 * three-argument hook. The click handlers read the tag back to find the element, so a row reports
 * the position it was last bound at.
 */
package app.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 适配器抽象类（需要设置两个泛型）
 */
public abstract class BaseBindingAdapter<V extends ViewDataBinding, VH extends BindingViewHolder,
        T> extends RecyclerView.Adapter<VH> {
    /**
     * Backing list that getItemCount and onBindViewHolder read without a null check, so it must
     * stay non-null while the adapter is attached; setDataList stores the given reference and does
     * not notify the adapter.
     */
    public List<T> dataList;
    public boolean isOpenClick;

    /**
     * adapterDataBinding用于在绑定数据的时候，赋予View绑定视图，用于得到数据更改事件
     */
    public V adapterDataBinding;
    public OnItemClickListener onClickItemListener;
    public OnItemLongClickListener<T> onLongClickItemListener;
    public boolean isUseFastClick;

    /**
     * 构造
     */
    public BaseBindingAdapter() {
        // initDataList is called during construction, before subclass field initializers run, so
        // an override must not depend on subclass fields.
        dataList = initDataList();
        isOpenClick = true;
        // isUseFastClick() is also called from the base constructor; its result is cached here and
        // read by every click handler, so an override must return its answer without relying on
        // subclass state.
        isUseFastClick = isUseFastClick();
    }

    /**
     * 设置是否启用防快速点击--默认为false
     *
     * @return bool
     */
    public boolean isUseFastClick() {
        return false;
    }

    /**
     * 初始化data
     */
    public List<T> initDataList() {
        return new ArrayList<>(0);
    }

    /**
     * 设置data集合
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 获取源数据集合
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 设置item点击监听器
     */
    public void setOnClickItemListener(OnItemClickListener<T> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * 设置item长点击监听器
     */
    public void setOnLongClickItemListener(OnItemLongClickListener<T> onLongClickItemListener) {
        this.onLongClickItemListener = onLongClickItemListener;
    }

    /**
     * 设置是否启用点击事件
     */
    public void setOpenClick(boolean openClick) {
        this.isOpenClick = openClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int viewId = onCreateItemView();
        // Inflated with attachToParent false because RecyclerView adds the row to its parent
        // itself; adapterDataBinding is overwritten with the binding of every newly created
        // holder.
        adapterDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewId, viewGroup, false);
        View view = adapterDataBinding.getRoot();
        // Forces pending binding expressions to run now rather than at the next frame.
        adapterDataBinding.executePendingBindings();
        VH viewHolder = initViewHolder(view);
        if (null != viewHolder) {
            viewHolder.setDataBinding(adapterDataBinding);
        }
        // isOpenClick is checked only when a holder is created, so setOpenClick affects rows
        // created afterwards, not rows already on screen or in the recycled pool.
        if (isOpenClick) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != v.getTag()) {
                        Object tagObj = v.getTag();
                        if (tagObj instanceof Integer) {
                            int position = (Integer) tagObj;
                            // The tag holds the position written in onBindViewHolder, and the
                            // bounds check drops the event if the list has shrunk since then; for
                            // example, tag 5 with a 3-element list calls no listener.
                            if (null != dataList && !dataList.isEmpty() &&
                                    dataList.size() > position) {
                                T t = dataList.get(position);
                                if (null != onLongClickItemListener) {
                                    onLongClickItemListener.onItemLongClick(v, position, t);
                                }
                            }
                        }
                    }
                    // Returns true even when no listener ran, which consumes the long press so the
                    // ordinary click is not delivered as well.
                    return true;
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With throttling enabled, a click is ignored unless
                    // ClickThrottle.isNotFastClick() returns true.
                    if (isUseFastClick && !ClickThrottle.isNotFastClick()) {
                        return;
                    }
                    if (null != v.getTag()) {
                        Object tagObj = v.getTag();
                        if (tagObj instanceof Integer) {
                            int position = (Integer) tagObj;
                            if (null != dataList && !dataList.isEmpty() &&
                                    dataList.size() > position) {
                                T t = dataList.get(position);
                                if (null != onClickItemListener) {
                                    onClickItemListener.onItemClick(v, position, t);
                                }
                            }
                        }
                    }
                }
            });
        }
        return viewHolder;
    }

    /**
     * 获取item view布局文件
     */
    @LayoutRes
    public abstract int onCreateItemView();

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it follows the slot rather than the element.
        return position;
    }

    /**
     * 初始化ViewHolder
     *
     * @param view 预初始化的view
     * @return 初始化的后的VH
     */
    public abstract VH initViewHolder(View view);

    @Override
    public void onBindViewHolder(@NonNull VH vh, int i) {
        // Refreshed on every bind so the click handlers see the row's current position after
        // recycling.
        vh.itemView.setTag(i);
        // Unchecked cast of the binding that onCreateViewHolder stored on this holder.
        adapterDataBinding = (V) vh.dataBinding;
        // Subclasses fill the row by overriding this three-argument form, which does nothing by
        // default.
        onBindViewHolder(vh, i, dataList.get(i));
    }

    /**
     * viewDataBinding绑定数据
     *
     * @param vh          vh类
     * @param position    下标（位置）
     * @param dataBinding 源数据
     */
    public void onBindViewHolder(@NonNull VH vh, int position, T dataBinding) {

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 设置一个item点击事件
     *
     * @param <T> 抽出来的泛型
     */
    public interface OnItemClickListener<T> {

        /**
         * item点击回调
         *
         * @param view     点击的view
         * @param position 位置
         * @param t        数据源
         */
        void onItemClick(View view, int position, T t);

    }

    /**
     * 设置一个item长按事件
     *
     * @param <T> 抽出来的泛型
     */
    public interface OnItemLongClickListener<T> {

        /**
         * item长按回调
         *
         * @param view     点击的view
         * @param position 位置
         * @param t        数据源
         */
        void onItemLongClick(View view, int position, T t);

    }

    /**
     * 500毫秒内从0放大到原尺寸的缩放动画
     *
     * @param view view
     */
    public void startScaleAnimator(View view) {
        // Scales X and Y together from 0 to 1 over 500 ms, starting immediately; each call builds
        // a new AnimatorSet and does not cancel one already running on the view.
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(
                view, "scaleX", 0f, 1f);
        animatorx.setDuration(500);
        ObjectAnimator animatory = ObjectAnimator.ofFloat(
                view, "scaleY", 0f, 1f);
        animatory.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorx, animatory);
        set.start();
    }
}
