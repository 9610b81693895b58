/*
 * Carries a parsed XML reply: message text, record list and key-value pairs.
 */
package data;

import app.net.xml.KeyValuePair;
import app.net.xml.XmlRecord;

import java.util.List;

public class ParseResult {
    public String               message;
    public List<XmlRecord>      items;
    public List<KeyValuePair>   subItems;
}
