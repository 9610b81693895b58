/*
 * Parses an XML response with XmlListParser according to the ParseConfig held in handler.request,
 * then posts a ParseResult with what 200, or an error text with what -200.
 */
package response;

import android.os.Message;

import app.common.utils.net.ResponseHandler;
import data.ParseConfig;
import data.ParseResult;
import app.net.xml.XmlListParser;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

public class XmlResponseHandler implements ResponseCallback {
    public ResponseHandler handler;

    public XmlResponseHandler(ResponseHandler handler) {
        this.handler = handler;
    }

    /**
     * Copies the config into a new parser: values go to the constructor, keys become item tags,
     * url the result tag and fields the skip tags; a null fields keeps the parser's own skip tags.
     */
    public final ParseResult parse(ParseConfig config, String response) throws IOException, XmlPullParserException {
        ParseResult result = new ParseResult();

        XmlListParser parser = new XmlListParser(config.values);
        parser.itemTags = config.keys;
        parser.resultTag = config.url;
        parser.skipTags = config.fields == null ? parser.skipTags: config.fields;
        result.items = parser.parseXml(response);
        result.message = parser.resultText;
        result.subItems = parser.rootFields;
        return result;
    }

    @Override
    public void onFailure(String msg) {
        Message message = createMessage(-200,msg);
        handler.sendMessage(message);
    }

    @Override
    public void onSuccess(String response) {
        try {
            // strip line breaks and tabs before parsing
            String reg = "(?i)" + "(\r\n|\r|\n|\n\r|\t)";
            String val=response;
            Pattern p = Pattern.compile(reg);
            Matcher m = p.matcher(response);
            // The find is only a pre-check; replaceAll then removes every CR, LF and tab,
            // including those inside text values, e.g. <b>x\ny</b> becomes <b>xy</b>.
            boolean rs = m.find();
            if(rs){
                val= response.replaceAll("(\r\n|\r|\n|\n\r|\t)","");
            }
            ParseResult result = parse(handler.request,val);
            Message message = createMessage(200,result);
            handler.sendMessage(message);
        } catch (Exception e) {
            Message message = createMessage(-200,e.getMessage());
            handler.sendMessage(message);
        }
    }

    public final Message createMessage(int rspCode, Object data) {
        Message message = new Message();
        message.what = rspCode;
        message.obj = data;
        return message;
    }
}
