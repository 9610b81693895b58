/*
 * Empty interface; ServiceListModel implements it without gaining any members.
 */
package app.order.load;

public interface ServiceListView {
}
