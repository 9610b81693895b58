/*
 * Restarts the shop search whenever the search text changes. It empties the activity's list,
 * resets paging to 0, sets the new text as the condition and reloads through the view model.
 */
package app.shop.ui.listener;

import com.welrino.shop.ui.activity.ShopInfoActivity;

import app.core.shop.ui.view.ShopSearchContract;

public class ShopSearchListener implements
    ShopSearchContract.OnSearchChangedListener {
	private final ShopInfoActivity activity;
	
	public ShopSearchListener(ShopInfoActivity shopInfoActivity) {
		this.activity = shopInfoActivity;
	}
	
	@Override
	public void onSearchTextChanged(String text) {
		activity.shopList.removeAll(activity.shopList);
		activity.shopList.clear();
		activity.params.setPage(0);
		// The new text replaces any earlier search condition on the shared params, so later page
		// loads use it too.
		activity.params.setCondition(text);
		activity.viewModel.loadShopInfos(activity.params);
	}
}
