/*
 * Mutable holder for one order operation's integer type, description text, star rating and
 * complaint id, read and written through public fields or through getters and setters.
 */
package com.welrino.server.net.params;

/*
      type 表示的是具体操作的含义

     desc      表示提示的信息内容
     starsLevel  表示评价星级
     complainId  表示投诉ID的值
 */

public class OperationParams {

    /**
     * Stays 0, like starsLevel, unless set; both order screens in this document set it to 1 before
     * sending.
     */
    public int type;

    public String desc;

    public int starsLevel;

    public String complainId;

    public String getComplainId() {
        return complainId;
    }

    public String getDesc() {
        return desc;
    }

    public int getStarsLevel() {
        return starsLevel;
    }

    public int getType() {
        return type;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setStarsLevel(int starsLevel) {
        this.starsLevel = starsLevel;
    }

    public void setType(int type) {
        this.type = type;
    }

}
