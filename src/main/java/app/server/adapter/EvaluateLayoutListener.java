/*
 * Records an evaluation row's size into its owning EvaluateItemAdapter after one layout pass, then
 * unregisters itself so it runs once per bind.
 */
package app.server.adapter;

import android.view.View;

import app.databinding10.EvaluateItemBinding;

/**
 * 记录评价条目的布局宽高
 */
public class EvaluateLayoutListener implements View.OnLayoutChangeListener {

    public final EvaluateItemAdapter owner;
    public final EvaluateItemBinding binding;
    public final View root;

    public EvaluateLayoutListener(EvaluateItemAdapter owner, EvaluateItemBinding binding, View root) {
        this.owner = owner;
        this.binding = binding;
        this.root = root;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int height = binding.getRoot().getHeight();
        owner.layoutWidth = binding.getRoot().getWidth();
        // The height only grows. For example, rows of 120 then 90 leave layoutHeight at 120, and a
        // zero height from a view that has not been measured is ignored.
        if (owner.layoutHeight <= height && height != 0) {
            owner.layoutHeight = height;
        }
        if (owner.layoutWidth != 0 && owner.layoutHeight != 0) {
            // 回调只被读取，未被调用
            EvaluateItemAdapter.EvaluateCallback callback = owner.callback;
        }
        // Removing itself here stops later relayouts of the same row from updating the stored size
        // again.
        root.removeOnLayoutChangeListener(this);
    }

}
