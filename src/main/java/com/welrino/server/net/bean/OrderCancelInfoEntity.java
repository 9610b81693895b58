package com.welrino.server.net.bean;

/**
 * Answer of an order cancellation; code 200 means cancelled.
 */
public class OrderCancelInfoEntity extends BaseResponse {

}
