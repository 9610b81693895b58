/*
 * Mutable pair of value text and unit text for layout bindings.
 */
package app.health.urine.item;

public class ValueUnit {
    public String value;
    public String unit;

    public ValueUnit(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public ValueUnit() {
    }
}
