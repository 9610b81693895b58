/*
 * Abstract base for the health data screen binding; its constructor takes six views of that screen
 * but forwards only the binding component, root view and field count to ViewDataBinding, keeping
 * no view references.
 */
package app.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;
import com.welrino.health_data.ui.widget.HealthBottomView;

public abstract class HealthDataBaseBinding2 extends ViewDataBinding {
	
	
	public HealthDataBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, View bottomLine, HealthBottomView bottomView, XListView dataList
		, BackTitleView healthDataBackView, LinearLayout llChartView, RecyclerView typeSelectList) {
		super(_bindingComponent, _root, _localFieldCount);
	}
	
}
