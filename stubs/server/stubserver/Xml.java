// Stand-in for the XML replies of the app's servers: builds "<data><success>code</success>...</data>"
// with no whitespace between tags, the shape the app's parsers read (app/net/xml/XmlBinder with its
// @Status/@XmlEntity beans, and app/net/xml/XmlListParser with data/ParseConfig).
package stubserver;

import java.util.Map;

public final class Xml {
    private final StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><data>");

    /**
     * A reply starts with its status tag: XmlBinder copies text into a String entity whatever tag
     * it comes from once the entity has started, so the status must come before any entity.
     */
    public static Xml status(String code) {
        return new Xml().tag("success", code);
    }

    public Xml tag(String name, Object value) {
        b.append('<').append(name).append('>');
        if (value != null) escape(String.valueOf(value));
        b.append("</").append(name).append('>');
        return this;
    }

    /** One element holding a child element per map entry (a record such as userinfo or upVs). */
    public Xml record(String name, Map<String, ?> fields) {
        open(name);
        for (Map.Entry<String, ?> e : fields.entrySet()) tag(e.getKey(), e.getValue());
        return close(name);
    }

    public Xml open(String name) {
        b.append('<').append(name).append('>');
        return this;
    }

    public Xml close(String name) {
        b.append("</").append(name).append('>');
        return this;
    }

    private void escape(String t) {
        for (char c : t.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                default: b.append(c);
            }
        }
    }

    @Override
    public String toString() {
        return b + "</data>";
    }
}
