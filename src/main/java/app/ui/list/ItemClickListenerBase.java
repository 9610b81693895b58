/*
 * Abstract item-click listener that adds nothing to AdapterView.OnItemClickListener.
 */
package app.ui.list;

import android.widget.AdapterView;

public abstract class ItemClickListenerBase implements AdapterView.OnItemClickListener {
}
