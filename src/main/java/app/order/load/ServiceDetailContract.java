package app.order.load;

/**
 * Marker interface of the view model; it extends the model's marker interface ServiceDetailView.
 */
public interface ServiceDetailContract extends ServiceDetailView {
}
