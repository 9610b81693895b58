/*
 * Empty interface; OrderCountPresenter implements it without gaining any members.
 */
package app.order.load;

public interface OrderCountView {
}
