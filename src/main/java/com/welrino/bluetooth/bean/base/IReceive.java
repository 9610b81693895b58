package com.welrino.bluetooth.bean.base;

/**
 * desc   : receive base
 */
public interface IReceive {
}
