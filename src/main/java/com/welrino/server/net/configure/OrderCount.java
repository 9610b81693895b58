package com.welrino.server.net.configure;

/**
 * 生成订单的数量限制
 *
 */

public class OrderCount {
    //一件式数量限制
    public static final int COUNT_LIMIT = 100;
}
