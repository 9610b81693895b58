/*
 * Holds fixed references to the four TextViews of a record row, handed in once by a subclass after
 * it finds them, so callers read the fields instead of searching the tree.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView recordContent;
    @NonNull
    public final TextView recordMoney;
    @NonNull
    public final TextView recordMoneyType;


    /**
     * All four view arguments are stored in the fields of the same name.
     */
    public RecordItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createTime
        , TextView recordContent
        , TextView recordMoney
        , TextView recordMoneyType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTime = createTime;
        this.recordContent = recordContent;
        this.recordMoney = recordMoney;
        this.recordMoneyType = recordMoneyType;
    }
}
