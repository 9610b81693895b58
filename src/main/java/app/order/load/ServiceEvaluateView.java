/*
 * Empty interface; ServiceEvaluateModel implements it without gaining any members.
 */
package app.order.load;

public interface ServiceEvaluateView {
}
