/*
 * Links named values to named callbacks, whichever arrives first. dispatch invokes a registered
 * callback at once, or parks the value under its key if none is registered. register stores the
 * callback, then delivers and removes any parked value. One shared instance comes from
 * getInstance.
 */
package app.util;

import app.common.utils.function.ParamFunction;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public Map<String, ParamFunction> functions = new HashMap<>();
    public Map<String, Object> pendingValues = new HashMap<>();
    // The names some callers use: the same maps as functions and pendingValues.
    public Map<String, ParamFunction> functionMap = functions;
    public Map<String, Object> valueMap = pendingValues;
    public Map<String, Object> paramMap = pendingValues;
    public Map<String, ParamFunction> callbacks = functions;
    public Map<String, ParamFunction> registeredKeys = functions;
    public Map<String, Object> cache = pendingValues;
    public Map<String, Object> values = pendingValues;
    public Map<String, ParamFunction> callbackMap = functions;
    public Map<String, Object> dataMap = pendingValues;
    public Map<String, ParamFunction> listeners = functions;
    public Map<String, Object> cachedData = pendingValues;
    public static CallbackRegistry instance;
    
    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }
    
    /**
     * Replaces any callback with the same name. The pending value is removed once delivered, so
     * registering again does not replay it.
     */
    public void register(ParamFunction function) {
        // 注册函数
        functions.put(function.getFunctionName(), function);
        
        // 如果有待处理的值，立即执行
        Object pendingValue = pendingValues.remove(function.getFunctionName());
        // A parked null looks the same as no value, so it is never delivered.
        if (pendingValue != null) {
            function.invokeFunction(pendingValue);
        }
    }
    
    public void dispatch(String key, Object value) {
        ParamFunction function = functions.get(key);
        if (function != null) {
            // 函数已经设置好，立即执行
            function.invokeFunction(value);
        } else {
            // 函数还未设置，存为待处理值
            pendingValues.put(key, value);
        }
    }
}
