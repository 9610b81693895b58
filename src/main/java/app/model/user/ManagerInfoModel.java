/*
 * Empty interface implemented by ManagerInfoModelImpl; it declares no methods.
 */
package app.model.user;

public interface ManagerInfoModel {

}
