package data;

/**
 * JSON reply envelope: code 200 means success, msg carries the server's message.
 */
public class BaseResponse2 {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
