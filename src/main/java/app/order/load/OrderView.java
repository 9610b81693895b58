/*
 * Empty interface with no methods or constants.
 */
package app.order.load;

public interface OrderView {
}
