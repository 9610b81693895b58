/*
 * Contract for item views that restyle themselves when checked.
 */
package app.health.urine.item;

public interface CheckableItem<T> {
    void setChecked(boolean isChecked);
}
