package pay.presenter;

/**
 * Marks the presenter of the recharge record list.
 */
public interface RecordContract {
}
