/*
 * Holder that only wraps the row view; DataBindingAdapter recovers the row's binding from the view
 * itself.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只调用了父类构造的ViewHolder
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
