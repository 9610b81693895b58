/*
 * Pulls flat records out of an XML string with the platform pull parser. Callers set resultTag,
 * itemTags, skipTags and itemFieldNames before calling parseXml. While parsing, the text of
 * resultTag goes to resultText and each skip tag's text goes to rootFields. Each item tag opens an
 * XmlRecord that gathers the text of the listed field tags, and the record is added to the result
 * when the item tag closes.
 */
package app.net.xml;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlListParser {
    public String resultTag;
    public String resultText;
    public String[] itemTags = null; //记录列表项标签，可多个
    public String[] itemFieldNames = null; //记录列表项中所需抓取的域属性名
    public String[] skipTags = null; //需记录到rootFields中的标签
    public List<KeyValuePair> rootFields = null; //记录解析得到的与列表项处于根结点同级别的标签

    public XmlListParser(String[] itemFieldNames) {
        this.itemFieldNames = itemFieldNames;
    }

    /**
     * Uses exact string matching, and a null itemTags means no tag counts as an item.
     */
    public boolean isItemTag(String tag) {
        if (itemTags == null) return false;
        for (String item : itemTags) {
            if (item.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public List<XmlRecord> parseXml(String xml) throws IOException, XmlPullParserException {
        List<XmlRecord> records = new ArrayList<XmlRecord>();
        XmlRecord record = null;

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        int eventType = parser.getEventType();

        // rootFields is replaced on every parse, but resultText keeps its old value when the new
        // XML has no resultTag.
        rootFields = new ArrayList<KeyValuePair>();

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                {
                    String tag = parser.getName();
                    if (tag.equals(resultTag)) {
                        // Advancing here consumes the next event, normally the element's text, so
                        // getText reads it before the loop's own next() moves on.
                        parser.next();
                        resultText = parser.getText();
                        break;
                    }
                    boolean isSkipTag = false;
                    if (skipTags != null) {
                        for (String t : skipTags) {
                            if (t.equals(tag)) {
                                isSkipTag = true;
                                break;
                            }
                        }
                    }
                    // Skip tags are checked before item tags, so a tag in both lists lands only in
                    // rootFields.
                    if (isSkipTag) {
                        KeyValuePair kv = new KeyValuePair();
                        kv.key = parser.getName();
                        parser.next();
                        kv.value = parser.getText();
                        rootFields.add(kv);
                        break;
                    }
                    if (isItemTag(tag)) {
                        record = new XmlRecord();
                        break;
                    }
                    // Field tags are collected only after the first item tag has opened a record.
                    if (record == null) break;
                    if (itemFieldNames == null) break;
                    // Example: itemTags {"item"} and itemFieldNames {"id"} turn
                    // <list><item><id>7</id></item></list> into one record holding id=7.
                    for (String key : itemFieldNames) {
                        if (tag.equals(key)) {
                            parser.next();
                            String value = parser.getText();
                            KeyValuePair kv = new KeyValuePair();
                            kv.key = key;
                            kv.value = value;
                            record.records.add(kv);
                            break;
                        }
                    }
                }
                break;
                case XmlPullParser.END_TAG:
                    if (record != null) {
                        if (isItemTag(parser.getName())) {
                            // record is not cleared here, so field tags met before the next item
                            // tag are added to the record already in the list.
                            records.add(record);
                        }
                    }
                    break;
            }
            eventType = parser.next();
        }
        return records;
    }
}
