package app.order.load;

/**
 * Marker interface of the view model; it extends the model's marker interface ServiceEvaluateView.
 */
public interface ServiceEvaluateViewModel extends ServiceEvaluateView {
}
