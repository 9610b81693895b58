/*
 * Empty interface; ServiceDetailModel implements it without gaining any members.
 */
package app.order.load;

public interface ServiceDetailView {
}
