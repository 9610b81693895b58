/*
 * Contract for registering a user for ECG by name and age.
 */
package com.welrino.health.net.model.base;

/**
 * 心电注册接口
 */
public interface IEcgRegisterModel {
    void registerEcg(String name, String age);
}
