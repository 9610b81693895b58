/*
 * Abstract landscape chart screen that turns a generic record list into chart series and a text
 * readout; subclasses supply the point mapping, description text, axis range, background, series
 * count and an optional status legend. onCreate schedules full-screen mode after 600 ms and
 * registers a callback under "HEALTH_LANDSCAPE_INFO". It then builds a ChartLayout into the bound
 * chart container, sets up the collapsed legend panel and calls loadData. loadData converts
 * dataList on the IO scheduler and hands the resulting series to dotView on the main thread.
 * onDestroy removes the registry entry under the same key and drops queued handler work.
 */
package com.welrino.health_data.ui;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.util.CallbackRegistry;
import app.chart.view.ChartLayout;
import app.ui.model.AxisRange;
import app.ui.model.ChartConfig;
import app.ui.model.ScaleValue;
import com.app.health.R;
import app.health.databinding.HealthValueBaseBinding;
import health.data.listener.HealthLandscapeCloseListener;
import health.data.listener.HealthLandscapeSwitchListener;
import health.data.listener.LandscapeDataCallback;
import health.data.listener.LandscapeTextBinder;
import health.ui.adapter.StatusAdapter;
import app.health.chart.ChartPoint;
import app.health.chart.ChartResult;
import com.welrino.health_data.ui.adapter.bean.HealthItem;
import com.welrino.health_data.ui.bean.LandscapeData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public abstract class HealthLandscapeActivity<T> extends MvvmActivity<HealthValueBaseBinding, BaseViewModel> {

    /**
     * Created in onCreate; setDotList dereferences it, so chart results must not arrive before
     * onCreate has run.
     */
    public ChartLayout dotView;

    /**
     * Records to chart; loadData replaces null with an empty list, which yields empty series.
     */
    public List<T> dataList;

    public LandscapeData<T> landscapeData;

    /**
     * Maps one record to a chart point; loadData reads value, color, label and time, and reads
     * secondValue only when two groups are charted.
     */
    public abstract ChartPoint toChartItem(T t);

    /**
     * Text for valueShowText; loadData only calls it for the first record.
     */
    public abstract String describe(T t);

    public abstract int getChartBgRes();

    /**
     * Series count; loadData keeps 1 or 2 and turns any other value into 2.
     */
    public abstract int getGroupCount();

    /**
     * Passed as the third ChartLayout constructor argument in onCreate.
     */
    public abstract AxisRange createChartConfig();

    public abstract String getChartTitle();

    /**
     * Read by subclasses in createChartConfig, createAdapter, toChartItem and describe, so it must
     * hold its final value before onCreate builds the chart.
     */
    public int type;

    /**
     * Pixel distance the legend panel is shifted down while collapsed; toggleTranslation animates
     * between this and 0.
     */
    public int translationOffset;

    /**
     * Default null makes onCreate hide the legend panel.
     */
    public StatusAdapter createAdapter(){
        return null;
    }

    /**
     * Builds the dot configuration from dimension resources in pixels; height is the x15 size plus
     * the x10 size, so with 15 px and 10 px it is 25.
     */
    public ChartConfig buildDotConfig() {
        int dir = getResources().getDimensionPixelSize(R.dimen.x15);
        int y0 = getResources().getDimensionPixelSize(R.dimen.x40);
        int dotMarginLeft = getResources().getDimensionPixelSize(R.dimen.x10);
        int innerRadius = getResources().getDimensionPixelSize(R.dimen.x10);
        int thickness = getResources().getDimensionPixelSize(R.dimen.x8);
        int spacingHorizon = getResources().getDimensionPixelSize(R.dimen.x5);
        ChartConfig chartConfig = new ChartConfig(null);
        chartConfig.maxValue = y0;
        chartConfig.thickness = thickness;
        chartConfig.radius = innerRadius;
        chartConfig.height = dir+innerRadius;
        chartConfig.enabled = true;
        chartConfig.mode = 1;
        chartConfig.margin = dotMarginLeft;
        chartConfig.spacing = spacingHorizon;
        return chartConfig;
    }

    /**
     * Builds one ChartResult per call: each record becomes a ScaleValue in the first series, plus
     * one in a second series when two groups are used, and a HealthItem row, with the first record
     * marked selected.
     */
    public void loadData(){

        Observable<ChartResult<T>> observable = Observable.create(new ObservableOnSubscribe<ChartResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ChartResult<T>> emitter) throws Exception {
                // Example: getGroupCount() 1 gives 1, while 0 or 3 gives 2.
                int groupCount = getGroupCount() <= 2 && getGroupCount() >=1 ? getGroupCount() : 2;
                if (HealthLandscapeActivity.this.dataList == null) {
                    HealthLandscapeActivity.this.dataList = new ArrayList<>();
                }
                List<List<ScaleValue>> dotLists = new ArrayList<>(2);
                List<ScaleValue> dotList = new ArrayList<>(dataList.size());
                // Stays null for a single group; every later use sits behind the same groupCount
                // == 2 check.
                List<ScaleValue> dotList2 = null;
                if (groupCount == 2) {
                    dotList2 = new ArrayList<>(dataList.size());
                }
                List<HealthItem<T>> healthItems = new ArrayList<>(dataList.size());
                int position = 0;
                for (T t : dataList) {
                    ChartPoint p = toChartItem(t);
                    ScaleValue dot = new ScaleValue(p.value, p.color);
                    dot.count = -1;
                    // Preselects the first point so the chart selection matches the text posted
                    // for record 0.
                    dot.selected = (position == 0);
                    dotList.add(dot);
                    if (groupCount == 2) {
                        ScaleValue dot2 = new ScaleValue(p.secondValue, p.color);
                        dot2.count = -1;
                        dot2.selected = position == 0;
                        dotList2.add(dot2);
                    }
                    // Raw HealthItem construction; only the first row is flagged selected.
                    healthItems.add(new HealthItem(p.label, p.time, position == 0, t, p.color));
                    if (position == 0) {
                        final String text = describe(HealthLandscapeActivity.this.dataList.get(0));
                        // The subscribe body runs on the IO scheduler, so the view update is
                        // posted to handler and runs on that handler's thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the activity is destroyed first, onDestroy's
                                // removeCallbacksAndMessages drops this pending update.
                                viewDataBinding.valueShowText.setText(text);
                            }
                        });
                    }
                    position++;
                }
                dotLists.add(dotList);
                // Appending the second list only for two groups keeps the dotLists size equal to
                // groupCount.
                if (groupCount == 2)
                    dotLists.add(dotList2);
                ChartResult<T> result = new ChartResult<>(dotLists, healthItems);
                emitter.onNext(result);
            }
        });
        // subscribeOn puts the building work on the IO scheduler wherever it appears in the chain;
        // observeOn delivers the result on the main thread, where dotView may be touched.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<ChartResult<T>>() {
            @Override
            public void accept(ChartResult<T> result) {
                // Only the series reach the chart; result.healthItems is not used here.
                HealthLandscapeActivity.this.setDotList(result.dotLists);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_landscape;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }


    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    public Handler handler = new Handler();

    public Runnable fullScreenRunnable = new Runnable() {
        @Override
        public void run() {
            fullScreen();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears earlier posts so only one delayed full-screen call is pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(fullScreenRunnable, 600);

        // The key must match the one onDestroy removes.
        CallbackRegistry.getInstance().register(new LandscapeDataCallback(this, "HEALTH_LANDSCAPE_INFO"));

        viewDataBinding.backTitleView.setTitle(getChartTitle());
        viewDataBinding.backTitleView.setOnClickBackListener(new HealthLandscapeCloseListener(this));
        viewDataBinding.backTitleView.setBackground(null);
        // createChartConfig is called here, so subclass state it reads must already be set.
        dotView = new ChartLayout(this, buildDotConfig(), createChartConfig());
        dotView.setBackgroundResource(getChartBgRes());

        dotView.setOnClickDotListener(new LandscapeTextBinder(this));
        viewDataBinding.getRoot().setBackgroundResource(getChartBgRes());
        viewDataBinding.chartLayout.addView(dotView);
        translationOffset = getResources().getDimensionPixelSize(R.dimen.x40);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, which overrides the VERTICAL passed to
        // the constructor.
        manager.setOrientation(0);
        viewDataBinding.statusList.setLayoutManager(manager);
        StatusAdapter adapter = createAdapter();
        viewDataBinding.landscapeInfoLayout.setVisibility(adapter==null?View.GONE:View.VISIBLE);
        viewDataBinding.statusList.setAdapter(adapter);
        viewDataBinding.landscapeInfoLayout.setAlpha(0.5f);
        viewDataBinding.statusSelectorImage.setAlpha(0.5f);
        // Boolean tag records the expanded state; toggleTranslation unboxes it, so it must be set
        // before any click can reach that method.
        viewDataBinding.landscapeInfoLayout.setTag(false);
        // Starts collapsed: half alpha and shifted down by translationOffset.
        viewDataBinding.landscapeInfoLayout.setTranslationY(translationOffset);
        viewDataBinding.landscapeInfoLayout.setOnClickListener(new HealthLandscapeSwitchListener(this));

        loadData();
    }

    /**
     * Flips the panel state stored in the tag. Expanding rotates the arrow to 180, sets full alpha
     * and animates translationY from translationOffset to 0; collapsing reverses all three.
     */
    public static void toggleTranslation(HealthLandscapeActivity activity) {
        boolean up = !(boolean) ((HealthValueBaseBinding) activity.viewDataBinding).landscapeInfoLayout.getTag();
        ((HealthValueBaseBinding) activity.viewDataBinding).landscapeInfoLayout.setTag(up);
        if (up){
            ((HealthValueBaseBinding) activity.viewDataBinding).statusSelectorImage.setRotation(180);
        }else{
            ((HealthValueBaseBinding) activity.viewDataBinding).statusSelectorImage.setRotation(0);
        }
        ((HealthValueBaseBinding) activity.viewDataBinding).landscapeInfoLayout.setAlpha(up?1f:0.5f);
        ((HealthValueBaseBinding) activity.viewDataBinding).statusSelectorImage.setAlpha(up?1f:0.5f);
        // Example: with a 40 px offset, expanding animates 40 to 0 and collapsing animates 0 to
        // 40, over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((HealthValueBaseBinding) activity.viewDataBinding).landscapeInfoLayout, "translationY", up?activity.translationOffset:0f, up?0f:activity.translationOffset);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.functions.remove("HEALTH_LANDSCAPE_INFO");
        // The pending value under the same key is set to null rather than removed.
        callbackRegistry.pendingValues.put("HEALTH_LANDSCAPE_INFO", null);
        // Drops the delayed full-screen runnable and any queued text update posted by loadData.
        handler.removeCallbacksAndMessages(null);
    }

    public void setDotList(List<List<ScaleValue>> dotList) {
        dotView.setDotList(dotList);
    }

    public static ViewDataBinding getBinding(HealthLandscapeActivity activity){
        return activity.viewDataBinding;
    }
}
