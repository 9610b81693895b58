/*
 * Declares no methods; HealthDataPresenter implements it as a marker.
 */
package health.data.contract;

public interface HealthDataContract {

}
