/*
 * Empty interface implemented by RoleListPresenter; it declares no methods.
 */
package app.device.api;

public interface RoleListContract {
}
