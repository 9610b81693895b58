/*
 * Mutable pair of a string key and value, filled in by the XML parsers.
 */
package app.net.xml;

public class KeyValuePair {
    public String key;
    public String value;
    public String getValue() {
        return value;
    }
    public String getKey() {
        return key;
    }
}
