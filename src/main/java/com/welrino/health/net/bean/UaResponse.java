/*
 * Response bean holding a numeric code, a message and a nested UaDataBean with the created
 * record's createTime and id.
 */
package com.welrino.health.net.bean;

public class UaResponse {

    public int code;
    public String msg;
    public UaDataBean uaData;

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

    public UaDataBean getUaData() {
        return uaData;
    }

    public void setUaData(UaDataBean uaData) {
        this.uaData = uaData;
    }

    @Override
    public String toString() {
        // Shows msg in quotes and uaData through its own toString, or as "null" when it is absent.
        return "UaResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", uaData=" + uaData +
                '}';
    }

    /**
     * Payload describing the created record: its server-side createTime string and its numeric id.
     */
    public static class UaDataBean {

        public String createTime;
        public int id;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "UaDataBean{" +
                    "createTime='" + createTime + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
