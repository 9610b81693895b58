package data;

/**
 * Settings handed to XmlResponseHandler.parse; when fields is null the parser keeps its own
 * default skipTags.
 */
public class ParseConfig {
    public String       name;   //命名
    public String[]     keys;   //解析后的key
    public String[]     values; //xml中需要解析的值
    public String       url;        //解析到消息节点
    public String[]     fields;     //在消息节点中解析的第一层字节点
}
