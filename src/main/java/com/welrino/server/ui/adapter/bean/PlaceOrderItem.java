/*
 * Describes one row of an order form: a title, the entered content, whether the row takes input,
 * and a type code taken from the SERVER_ constants below.
 */
package com.welrino.server.ui.adapter.bean;

public class PlaceOrderItem {
    /**
     * Type codes 1 to 5 follow the five fields of PlaceOrderInfo in the same order; type is a
     * plain int, so nothing keeps it inside this range.
     */
    public static final int SERVER_COUNT = 1;//服务数量
    public static final int SERVER_DATE = 2;//预约日期
    public static final int SERVER_TIME = 3;//预约时间
    public static final int SERVER_EMERGENCY = 4;//紧急程度
    public static final int SERVER_DETAIL = 5;//详情


    public String title;//标题
    public String content;//内容
    public boolean isNeedInput;//是否需要输入
    public int type;//类型

    /**
     * content is not set here and stays null until setContent is called.
     */
    public PlaceOrderItem(String title, int type, boolean isNeedInput) {
        this.title = title;
        this.type = type;
        this.isNeedInput = isNeedInput;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedInput() {
        return isNeedInput;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeedInput(boolean needInput) {
        // The setter is named setNeedInput but writes the isNeedInput field.
        isNeedInput = needInput;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
