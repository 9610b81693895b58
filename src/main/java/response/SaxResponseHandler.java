/*
 * Parses an XML response body with a SAX parser into a new resultClass object through XmlBinder's
 * bean handler, and hands it to handler as a Message. Parsed results go out with what 200;
 * failures reported by the HTTP layer go out with what -200 and carry the message.
 */
package response;

import android.os.Message;

import app.common.utils.LogUtils;
import app.common.utils.net.CallbackHandler;
import app.common.utils.net.HttpHelper;
import app.net.xml.XmlBinder;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SaxResponseHandler <Result> implements ResponseCallback {
    public CallbackHandler<Result> handler;
    public Class<Result> resultClass;

    public SaxResponseHandler(Class<Result> resultClass, CallbackHandler<Result> handler) {
        this.handler = handler;
        this.resultClass = resultClass;
    }

    @Override
    public void onSuccess(String response) {
        String tag = XmlBinder.class.getSimpleName();
        try {
            // obj stays null unless parsing finishes, so any parse error, including a null or
            // malformed body, still sends code 200 with a null object rather than -200.
            Result obj = null;
            Class<Result> cls = this.resultClass;

            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                // XmlBinder matches elements by local name, which only a namespace-aware parser reports
                factory.setNamespaceAware(true);
                // do not resolve external entities from server responses
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                    // the parser does not support these features
                }
                SAXParser parser = factory.newSAXParser();
                XmlBinder.XmlBeanHandler<Result> e = new XmlBinder.XmlBeanHandler(cls);
                // getBytes encodes with the platform default charset, and the parser then decodes
                // the bytes by the document's declared encoding, or UTF-8 if none is declared.
                parser.parse(new ByteArrayInputStream(response.getBytes()), e);
                obj = e.target;
            } catch (Exception ex) {
                ex.printStackTrace();
                if(HttpHelper.instance.isDebug())
                    LogUtils.log(tag, ex.getMessage());
            }
            Message message = createMessage(200, obj);
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            Message message = createMessage(-200,response);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(String msg) {
        Message message = createMessage(-200, msg);
        handler.sendMessage(message);
    }

    public final Message createMessage(int rspCode, Object obj) {
        Message message = handler.obtainMessage();
        message.what = rspCode;
        message.obj = obj;
        return message;
    }
}
