/*
 * Empty interface implemented by LoginModelImpl; it declares no methods.
 */
package app.model.user;

public interface LoginModelApi {

}
