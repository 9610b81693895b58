/*
 * Empty interface implemented by RolePresenter; it declares no methods.
 */
package app.device.api;

public interface RoleContract {
}
