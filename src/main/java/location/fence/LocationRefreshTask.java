/*
 * Runnable that calls the static LocationFragment.hideTip on the fragment it was built with.
 */
package location.fence;

import com.welrino.location.ui.LocationFragment;

public class LocationRefreshTask implements Runnable {

  public final LocationFragment fragment;

  public LocationRefreshTask(LocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    LocationFragment.hideTip(fragment);
  }
}
