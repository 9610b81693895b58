package com.welrino.server.net.configure;

/*
    订单服务结果图片数据设置
 */

public class OrderResultImage {

    //图片的最大数量
    public static final int ORDER_RESULT_MAX_SIZE = 3;
}
