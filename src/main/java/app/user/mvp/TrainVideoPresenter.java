/*
 * Supplies the training screen's video list and opens a chosen video. loadTrainVideos copies a
 * fixed set of bundled asset videos into PathConfig.videoDir on an IO thread, attaches each target
 * File to its entry, and posts the list to videoList on the main thread. openVideo then hands one
 * of those files to whatever app can view video.
 */
package app.user.mvp;

import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import app.config.PathConfig;
import core.framework.app.AppContext;
import app.ui.state.viewmodel.NewsBaseViewModel;
import com.welrino.user.net.bean.TrainVideoData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TrainVideoPresenter extends NewsBaseViewModel {
    /**
     * Created lazily by getVideoList, so read it through that method; the field stays null until
     * then.
     */
    public MutableLiveData<List<TrainVideoData>> videoList;

    public void openVideo(Context context, TrainVideoData data){
        File file = data.getFile();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri videoUri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                videoUri = FileProvider.getUriForFile(context, "com.ralvalix.jkezuser.filepath", file);//通过FileProvider创建一个content类型的Uri
            } else {
                videoUri = Uri.fromFile(file);
            }
            // Grants the receiving app read access to the content URI, without which it could not
            // open the FileProvider URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(videoUri, "video/*");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public MutableLiveData<List<TrainVideoData>> getVideoList(){
        if(videoList == null){
            videoList =new MutableLiveData<>();
        }

        return videoList;
    }

    public void loadTrainVideos(){
        final List<TrainVideoData> list =new ArrayList<>();
        list.add(new TrainVideoData("C3体脂秤测量视频.mp4"));
        list.add(new TrainVideoData("D1多功能分析仪视频.mp4"));
        list.add(new TrainVideoData("E1额温枪测量视频.mp4"));
        list.add(new TrainVideoData("H1身份证识别器测量视频.mp4"));
        list.add(new TrainVideoData("X2心电测量视频.mp4"));
        list.add(new TrainVideoData("Y6血压测量视频.mp4"));
        // The whole list is emitted once; the copying in map runs on an IO thread and the result
        // is delivered on the main thread, where LiveData.setValue must be called.
        Observable.just(list).subscribeOn(Schedulers.io()).map(new Function<List<TrainVideoData>, List<TrainVideoData>>() {
            @Override
            public List<TrainVideoData> apply(List<TrainVideoData> list) throws Exception {
                for(TrainVideoData data : list){
                    File file = new File(PathConfig.videoDir + "/" +data.getName());
                    // 把assets中的视频复制到本地文件
                    AssetManager assets = AppContext.context.getAssets();
                    try {
                        InputStream is = assets.open(data.getName());
                        // Existing files are kept, so a completed copy is not repeated.
                        if(!file.exists()) {
                            // If createNewFile returns false the copy is skipped; a failed copy
                            // deletes the partial file so the next load tries again.
                            if(file.createNewFile()) {
                                FileOutputStream fos = null;
                                try {
                                    byte[] buffer = new byte[2048];
                                    int length;
                                    fos = new FileOutputStream(file);
                                    // read returns -1 at end of stream; each chunk of up to 2048
                                    // bytes is written with its actual length, so a short last
                                    // read adds no stray bytes.
                                    while ((length = is.read(buffer)) > -1) {
                                        fos.write(buffer, 0, length);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    file.delete();
                                } finally {
                                    if (fos != null) {
                                        fos.close();
                                    }
                                }
                            }
                        }
                    } catch (IOException io){
                        // A missing asset or failed file creation is only printed; the entry still
                        // gets its File below even if that file does not exist.
                        io.printStackTrace();
                    }
                    data.setFile(file);
                }

                return list;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TrainVideoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getLoadingMessage().setValue("");
            }

            @Override
            public void onNext(List<TrainVideoData> trainVideoData) {
                getVideoList().setValue(trainVideoData);
            }

            // With an empty onError, an error here leaves videoList unchanged and reports nothing.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                getErrorMessage().setValue("");
            }
        });
    }
}
