/*
 * Named function that receives search text as its payload and starts a service search on the
 * fragment's view model. It does nothing while that view model is null.
 */
package app.server.listener;

import app.common.utils.function.ParamFunction;

public class SearchServerFunction extends ParamFunction {

  public final ServerListFragment fragment;

  public SearchServerFunction(ServerListFragment fragment, String functionName) {
    super(functionName);
    this.fragment =fragment;
  }

  @Override
  public void invokeFunction(Object content) {
    String sText = (String) content;
    if (ServerListFragment.getFragmentViewModel(fragment) != null) {
     fragment.viewModel.searchServices(sText);
    }
  }
}
