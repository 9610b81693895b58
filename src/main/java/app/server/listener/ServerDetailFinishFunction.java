/*
 * Named function with no arguments that finishes the server detail activity it holds when invoked.
 */
package app.server.listener;

import com.welrino.server.ui.ServerDetailActivity;

import app.common.utils.function.VoidFunction;

public class ServerDetailFinishFunction extends VoidFunction {

  public final ServerDetailActivity activity;

  public ServerDetailFinishFunction(ServerDetailActivity activity, String functionName) {
    super(functionName);
    this.activity = activity;
  }

  @Override
  public void invoke() {
    activity.finish();
  }
}
