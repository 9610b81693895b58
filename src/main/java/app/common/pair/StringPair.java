/*
 * Holds two public, reassignable strings, first and second, both set by the constructor.
 */
package app.common.pair;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
