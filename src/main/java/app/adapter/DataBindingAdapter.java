/*
 * Multi-type RecyclerView adapter: getItemType maps each position to a key in itemBinders, and the
 * BindableItem under that key inflates the row layout and later fills it in bind. One BindableItem
 * per type serves every row of that type, so its binding field is pointed at the row being
 * processed just before each use and is meaningful only during that call. Clicks are resolved
 * against the listener's own reference to the list, which onCreateViewHolder and setItems assign.
 * setItems replaces the list and refreshes either fully or through DiffUtil when
 * createItemComparator supplies a comparator.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsEmptyHolder;
import app.news.diff.NewsDiffCallback;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型item适配器：按item类型分发给不同的BindableItem进行内容填充
 */
public abstract class DataBindingAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder> {
    public NewsEmptyHolder<T> itemComparator;
    public ItemClickListener<T> onItemClickListener;
    /**
     * Keyed by item type; every type that getItemType returns needs an entry, since both holder
     * callbacks use the binder without a null check.
     */
    public SparseArray<BindableItem<? extends ViewDataBinding, T>> itemBinders;
    public List<T> items;

    /**
     * 创建各item类型对应的内容填充类(key为item类型)
     */
    public abstract SparseArray<BindableItem<? extends ViewDataBinding, T>> createItemBinders();

    /**
     * 创建数据对比类，子类可重写；返回null时直接整体刷新
     */
    public NewsEmptyHolder<T> createItemComparator() {
        return null;
    }

    /**
     * 构造
     */
    public DataBindingAdapter() {
        // Both factories run inside the base constructor, before subclass field initializers, so
        // they must not rely on subclass fields.
        itemComparator = createItemComparator();
        itemBinders = createItemBinders();

        items = new ArrayList<>();
        // The stable ids are the positions from getItemId, so an id identifies a slot, not an
        // element.
        setHasStableIds(true);
    }

    /**
     * 设置Item监听(在父布局类中回调设置)
     */
    public void setOnItemClickListener(ItemClickListener<T> listener) {
        // The listener is attached to a row when its holder is created, so rows created before
        // this call keep the earlier listener or none.
        this.onItemClickListener = listener;
    }

    /**
     * 获取item总数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 获取数据类型
     */
    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    /**
     * 抽象方法-child实现--需要传入结果
     */
    public abstract int getItemType(int position);

    /**
     * 返回items集合下标
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 绑定Holder:设置一个ViewHolder数据的显示
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        //将position保存到itemView的tag中
        holder.itemView.setTag(-1, Integer.valueOf(position));
        //根据position获取具体类型
        int itemType = getItemType(position);
        //根据类型获取不同的填充类
        BindableItem binder = itemBinders.get(itemType);
        //使用该holder自身的binding
        binder.binding = DataBindingUtil.getBinding(holder.itemView);
        //将内容进行绑定
        binder.bind(items.get(position));
    }

    /**
     * 创建Holder:创建一个ViewHolder,并返回
     */
    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //获取创建时就传入的数据类型
        BindableItem binder = itemBinders.get(viewType);
        //对应类型布局的Binding对象(创建binding)
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The new binding replaces the one on the shared binder that was left by the previous
        // holder of this type.
        binder.binding = DataBindingUtil.inflate(
                layoutInflater, binder.getLayoutId(), parent, false
        );
        //获取根布局
        final View rootView = binder.binding.getRoot();
        //item点击监听事件绑定
        final ItemClickListener<T> clickListener = onItemClickListener;
        if (clickListener != null) {
            // Hands the listener the adapter's current list so that onClick can look up elements.
            ItemClickListener.assignItems(clickListener, items);
        }
        // The same listener object serves every row; the row is told apart by its adapter position.
        rootView.setOnClickListener(onItemClickListener);

        //返回添加好的布局
        return new SimpleViewHolder(rootView);
    }

    /**
     * 设置新数据与item绑定
     *
     * @param newItems 新数据
     */
    public void setItems(final List<T> newItems) {
        //如果旧数据为空
        if (this.items == null) {
            this.items = newItems;
            //刷新
            notifyDataSetChanged();
            return;
            //如果新数据为空
        } else if (newItems == null) {
            // A null list becomes an empty one, followed by a full refresh.
            this.items = new ArrayList<>();
            //刷新
            notifyDataSetChanged();
            return;
            //如果数据对比类为null
        } else {
            final NewsEmptyHolder<T> comparator = this.itemComparator;
            if (comparator == null) {
                // Without a comparator, the new list is taken as is and everything is redrawn.
                this.items = newItems;
                //刷新
                notifyDataSetChanged();
            } else {
                // The diff is computed before the old list is replaced, and items is swapped
                // before dispatchUpdatesTo, so getItemCount already reports the new size when the
                // fine-grained notifications arrive.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NewsDiffCallback<>(
                        this.items,
                        newItems,
                        comparator));
                this.items = newItems;

                //传入一个刷新adapter的方法
                diffResult.dispatchUpdatesTo(this);
            }
        }

        if (onItemClickListener != null) {
            // The listener is pointed at the new list because onClick reads its own list
            // reference, not the adapter's.
            onItemClickListener.items = items;
        }
    }

    /**
     * 通用的Item Adapter点击事件
     * <p>
     * Item点击接口类--继承自onClickListener类
     *
     * @param <T> 与父Adapter一致的泛型
     */
    public abstract static class ItemClickListener<T> implements View.OnClickListener {
        public List<T> items;

        /**
         * 设置源数据集合
         *
         * @param listener this
         * @param items    源数据集合
         * @param <T>      数据类型
         * @return 返回源数据集合
         */
        public static <T> List<T> assignItems(ItemClickListener<T> listener, List<T> items) {
            listener.items = items;
            return items;
        }

        /**
         * 抽象onItemClick方法提供实现
         *
         * @param view     item view
         * @param position 位置下标
         * @param item     item data(bean)
         */
        public abstract void onItemClick(View view, int position, T item);

        /**
         * 接口实现onClick方法实现
         *
         * @param view view
         */
        @Override
        public void onClick(View view) {
            // The position is the current adapter position of the clicked row; items must have been
            // assigned before any click, or the lookup fails.
            final int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
            // NO_POSITION comes back when the row has no adapter position, for example while it is
            // being removed; the click is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick(view, position, items.get(position));
        }
    }
}
