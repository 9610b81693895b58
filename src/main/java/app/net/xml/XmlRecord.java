/*
 * Holds one parsed item's key/value pairs in order. findValue returns the first value whose key
 * matches, or null if none does.
 */
package app.net.xml;

import java.util.ArrayList;
import java.util.List;

public class XmlRecord {
    public List<KeyValuePair> records;
    public XmlRecord() {
        records = new ArrayList<KeyValuePair>();
    }
    public String findValue(String key) {
        for (KeyValuePair kv : records) {
            if (kv.getKey().equals(key)) {
                return kv.getValue();
            }
        }
        return null;
    }
}
