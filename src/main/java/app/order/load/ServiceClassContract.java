package app.order.load;

/**
 * Marker interface of the view model; it extends the model's marker interface ServiceClassView.
 */
public interface ServiceClassContract extends ServiceClassView {
}
