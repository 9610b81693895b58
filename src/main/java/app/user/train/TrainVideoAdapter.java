/*
 * Recycler adapter for training videos. Each row inflates item_train and shows the video's name
 * and time in two text views. When the item carries a local file, Glide loads an image from that
 * file into the row. The base adapter drives binding and holds dataList, which initDataList
 * creates.
 */
package app.user.train;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrino.user.net.bean.TrainVideoData;
import com.ralvalix.clez.R;

import app.adapter.BindingViewHolder;
import com.app.frame.ui.adapter.BaseRecyclerAdapter;
import app.ui.binding2.DemandBaseBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TrainVideoAdapter extends BaseRecyclerAdapter {
    @Override
    public List<TrainVideoData> initDataList() {
        // Starts as an empty list with an initial capacity of 1, and the list grows as items are
        // added.
        dataList = new ArrayList<>(1);
        return dataList;
    }

    @Override
    public int onCreateItemView() {
        return R.layout.item_train;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, Object item) {
        TrainVideoData trainVideoData = (TrainVideoData) item;
        // The base bind runs first, and only then are this row's own views filled in.
        super.onBindViewHolder(holder, position, trainVideoData);
        View itemView = ((DemandBaseBinding) holder.getDataBinding()).getRoot();
        Context context = itemView.getContext();

        ((DemandBaseBinding) holder.dataBinding).service.setText(trainVideoData.getName());
        ((DemandBaseBinding) holder.dataBinding).demand.setText(trainVideoData.getTime());
        // Items without a file skip the Glide load and leave the image view as it is.
        if (trainVideoData.getFile() != null){
            Glide.with(context)
                    .load(Uri.fromFile(trainVideoData.getFile()))
                    .into(((DemandBaseBinding) holder.dataBinding).image);
        }
    }
}
