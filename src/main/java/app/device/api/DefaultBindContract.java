/*
 * Contract for binding the default role to the given user id.
 */
package app.device.api;

public interface DefaultBindContract {
    void bindDefaultRole(String userId);
}
