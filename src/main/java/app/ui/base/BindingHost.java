/*
 * Declares no members; BindingLayout in this package implements it.
 */
package app.ui.base;

public interface BindingHost {
}
