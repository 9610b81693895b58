/*
 * Interface with no members; implementing it adds no methods.
 */
package app.marker;

public interface Marker2 {
}
