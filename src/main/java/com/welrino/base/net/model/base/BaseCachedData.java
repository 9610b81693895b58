/*
 * Serializable holder pairing a payload with a long update time.
 */
package com.welrino.base.net.model.base;

import java.io.Serializable;

public class BaseCachedData<T> implements Serializable {
    public long updateTimeInMills;
    public T data;
}
