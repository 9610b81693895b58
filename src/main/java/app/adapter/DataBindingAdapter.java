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

import b.q.c.j;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型item适配器：按item类型分发给不同的BindableItem进行内容填充
 */
public abstract class DataBindingAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder> {
    public NewsEmptyHolder<T> itemComparator;
    public ItemClickListener<T> onItemClickListener;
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
        // overrides must not read subclass fields.
        itemComparator = createItemComparator();
        itemBinders = createItemBinders();

        items = new ArrayList<>();
        // Stable ids here are the positions returned by getItemId below.
        setHasStableIds(true);
    }

    /**
     * 设置Item监听(在父布局类中回调设置)
     */
    public void setOnItemClickListener(ItemClickListener<T> listener) {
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
        // The returned type is the key looked up in itemBinders, in both create and bind.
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
        // The id is the adapter position, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    /**
     * 绑定Holder:设置一个ViewHolder数据的显示
     */
    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        //将position保存到itemView的tag中，供点击时取出
        holder.itemView.setTag(-1, Integer.valueOf(position));
        //根据position获取具体类型
        int itemType = getItemType(position);
        //根据类型获取不同的填充类
        BindableItem<? extends ViewDataBinding, T> binder = itemBinders.get(itemType);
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
        binder.binding = DataBindingUtil.inflate(
                layoutInflater, binder.getLayoutId(), parent, false
        );
        //获取根布局
        final View rootView = binder.binding.getRoot();
        //item点击监听事件绑定
        final ItemClickListener<T> clickListener = onItemClickListener;
        // Hands the current list to the listener so onClick can look up the clicked item.
        if (clickListener != null) {
            ItemClickListener.assignItems(clickListener, items);
        }
        // The same listener object serves every row; the row is told apart by its tag.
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
            // With no old list, nothing can be diffed, so the new list is taken as is.
            this.items = newItems;
            //刷新
            notifyDataSetChanged();
            return;
            //如果新数据为空
        } else if (newItems == null) {
            // A null new list becomes an empty list, so getItemCount never sees null.
            this.items = new ArrayList<>();
            //刷新
            notifyDataSetChanged();
            return;
            //如果数据对比类为null
        } else {
            final NewsEmptyHolder<T> comparator = this.itemComparator;
            if (comparator == null) {
                this.items = newItems;
                //刷新
                notifyDataSetChanged();
            } else {
                // Old and new lists are compared through the subclass comparator before items is
                // replaced.
                final j.c_2 diffResult = j.a(new NewsDiffCallback<>(
                        this.items,
                        newItems,
                        comparator));
                // Items must be replaced before the updates below are sent, so counts read during
                // them match the new list.
                this.items = newItems;

                //传入一个刷新adapter的方法
                final b.q.c.b_2 callback = new b.q.c.b_2(this);
                b.q.c.c_2 batchingCallback;
                //如果当前对象是c_2类型的子类，则强转为c_2类型，否则新建一个c_2类型对象
                if ((Object) callback instanceof b.q.c.c_2) {
                    batchingCallback = (b.q.c.c_2) (Object) callback;
                } else {
                    batchingCallback = new b.q.c.c_2(callback);
                }
                final List<j.d_2> postponedUpdates = new ArrayList<>();
                int posOld = diffResult.e;
                int posNew = diffResult.f;
                // Snakes are walked from last to first, so work at the tail never shifts indices
                // of earlier snakes. Example: a=3, b=5, c=2 gives endX=5, endY=7; with posOld=8,
                // old entries 5 to 7 lie after the snake.
                for (int i = diffResult.a.size() - 1; i >= 0; i--) {
                    final j.f_2 snake = diffResult.a.get(i);
                    final int snakeSize = snake.c;
                    final int endX = snake.a + snakeSize;
                    final int endY = snake.b + snakeSize;
                    //删除
                    if (endX < posOld) {
                        final int count = posOld - endX;
                        if (!diffResult.g) {
                            // Without per-position flags the whole gap is sent as one call of
                            // count entries.
                            batchingCallback.a(endX, count);
                        } else {
                            for (int offset = count - 1; offset >= 0; offset--) {
                                final int pos = endX + offset;
                                //低5位为状态标记，其余位为对应位置
                                final int status = diffResult.b[pos] & 0x1f;
                                switch (status) {
                                    case 0:
                                        // Status 0 is handled one entry at a time, highest
                                        // position first.
                                        batchingCallback.a(pos, 1);
                                        for (j.d_2 update : postponedUpdates) {
                                            // Every postponed entry shifts down by one so its
                                            // stored position stays in step with the list.
                                            update.b--;
                                        }
                                        break;
                                    case 4:
                                    case 8:
                                        final j.d_2 update =
                                                j.c_2.a(postponedUpdates, diffResult.b[pos] >> 5, false);
                                        batchingCallback.b(pos, update.b - 1);
                                        if (status == 4) {
                                            final int moved = update.b - 1;
                                            diffResult.d.a();
                                            batchingCallback.a(moved, 1, null);
                                        }
                                        break;
                                    case 16:
                                        // Status 16 entries are held back until their partner
                                        // position is reached on the other side.
                                        postponedUpdates.add(new j.d_2(pos, pos, true));
                                        break;
                                    default:
                                        // Any flag outside 0, 2, 4, 8 and 16 stops the update
                                        // rather than guess.
                                        throw new IllegalStateException("unknown flag for pos " + pos
                                                + " " + Long.toBinaryString(status));
                                }
                            }
                        }
                    }
                    //插入
                    if (endY < posNew) {
                        final int count = posNew - endY;
                        if (!diffResult.g) {
                            // Inserts go to endX, the old-list position just after the snake,
                            // because the list is being edited in old coordinates.
                            batchingCallback.c(endX, count);
                        } else {
                            for (int offset = count - 1; offset >= 0; offset--) {
                                final int pos = endY + offset;
                                final int status = diffResult.c[pos] & 0x1f;
                                switch (status) {
                                    case 0:
                                        batchingCallback.c(endX, 1);
                                        for (j.d_2 update : postponedUpdates) {
                                            // Every postponed entry shifts up by one after each
                                            // single insert.
                                            update.b++;
                                        }
                                        break;
                                    case 4:
                                    case 8:
                                        final j.d_2 update =
                                                j.c_2.a(postponedUpdates, diffResult.c[pos] >> 5, true);
                                        batchingCallback.b(update.b, endX);
                                        if (status == 4) {
                                            diffResult.d.a();
                                            batchingCallback.a(endX, 1, null);
                                        }
                                        break;
                                    case 16:
                                        // Held back with endX as its current position, marked
                                        // false to tell it from the removal side.
                                        postponedUpdates.add(new j.d_2(pos, endX, false));
                                        break;
                                    default:
                                        throw new IllegalStateException("unknown flag for pos " + pos
                                                + " " + Long.toBinaryString(status));
                                }
                            }
                        }
                    }
                    //内容变化
                    for (int offset = snakeSize - 1; offset >= 0; offset--) {
                        final int pos = snake.a + offset;
                        // Flag 2 inside a snake marks an entry whose content changed in place.
                        if ((diffResult.b[pos] & 0x1f) == 2) {
                            diffResult.d.a();
                            batchingCallback.a(pos, 1, null);
                        }
                    }
                    // The next, earlier snake's gap ends where this snake starts.
                    posOld = snake.a;
                    posNew = snake.b;
                }
                //刷新最终的数据集合
                batchingCallback.a();
            }
        }

        // Keeps clicks indexing the list that is now shown.
        if (onItemClickListener != null) {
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
            // The position comes from the tag set in onBindViewHolder; items must have been
            // assigned before any click, or the lookup fails.
            final int position = (Integer) view.getTag(-1);
            onItemClick(view, position, items.get(position));
        }
    }
}
