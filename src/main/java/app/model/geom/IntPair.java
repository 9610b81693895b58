/*
 * Mutable holder for two int values, both set by the constructor.
 */
package app.model.geom;

public class IntPair {
    public int first;
    public int second;

    public IntPair(int f1, int s2) {
        this.first = f1;
        this.second = s2;
    }
}
