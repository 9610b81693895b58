/*
 * Mutable pair of an item position and a scale factor.
 */
package app.report.detail.snap;

public class ScaledPosition {
    public int position;
    public float scale;

    public ScaledPosition(int position, float scale) {
        this.position = position;
        this.scale = scale;
    }
}
