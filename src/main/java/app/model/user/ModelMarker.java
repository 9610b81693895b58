/*
 * Empty interface that declares no methods and carries no annotation.
 */
package app.model.user;

public interface ModelMarker {
}
