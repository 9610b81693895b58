/*
 * Empty interface; ServiceClassModel implements it without gaining any members.
 */
package app.order.load;

public interface ServiceClassView {
}
