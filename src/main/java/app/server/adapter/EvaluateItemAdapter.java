/*
 * Binds evaluation rows for a list adapter: it sets the data, loads the head image when one exists
 * and sets the star rating. It also attaches a one-shot EvaluateLayoutListener that writes the
 * row's measured size back into layoutWidth and layoutHeight, where other code can read it.
 */
package app.server.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welrino.server.net.bean.EvaluateData;

import app.adapter.BaseListAdapter;
import app3.LayoutIds;
import app.databinding10.EvaluateItemBinding;
import app.format.DateFormatter;

/**
 * 评价列表条目
 */
public class EvaluateItemAdapter extends BaseListAdapter {

    /**
     * Tallest nonzero row height seen so far; only EvaluateLayoutListener raises it.
     */
    public int layoutHeight;
    /**
     * Width of the most recently laid-out row, overwritten on each layout pass.
     */
    public int layoutWidth;
    public EvaluateCallback callback;

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object object) {
        EvaluateItemAdapter adapter = this;
        ViewDataBinding singleBinding = binding;
        EvaluateData evaluateData = (EvaluateData) object;
        EvaluateItemBinding itemBinding = (EvaluateItemBinding) singleBinding;
        itemBinding.setEvaluate(evaluateData);

        ImageView imageView = itemBinding.userHead;
        String headUrl = evaluateData.getHeadImage();
        if (headUrl != null) {
            DateFormatter.loadImage(imageView.getContext(), headUrl, imageView, 0);
        }

        itemBinding.starsRating.setRating(evaluateData.getStarsLevel());
        View view = itemBinding.getRoot();
        // A new listener is added on every bind. It removes itself after its first layout pass, so
        // listeners do not pile up on reused row views.
        view.addOnLayoutChangeListener(new EvaluateLayoutListener(
                adapter,
                itemBinding,
                view));
    }

    @Override
    public int getItemLayoutId() {
        // 设置item的layout布局
        return LayoutIds.evaluate_item;
    }

    public interface EvaluateCallback {
    }

}
