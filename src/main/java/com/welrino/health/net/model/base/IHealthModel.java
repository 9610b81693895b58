/*
 * Contract for uploading one record of type T to a given URL.
 */
package com.welrino.health.net.model.base;

public interface IHealthModel<T> {
    void uploadInfoData(String url, T bpData);
}
