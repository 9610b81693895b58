/*
 * Keeps a map from names to functions in a lazily created singleton and runs entries by name. call
 * runs only VoidFunction entries and callWithParam runs only ParamFunction entries. An unknown
 * name is logged, and an entry of the other kind is skipped without notice. Both methods return
 * the shared instance so calls can be chained.
 */
package app.common.utils.function;

import com.welrino.utils.function.FunctionException;

import app.common.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 方法管理
 */
public class FunctionManager {
    public String tag = FunctionManager.class.getSimpleName();
    public Map<String, BaseFunction> functions;
    // The name some callers use: the same map as functions.
    public Map<String, BaseFunction> functionMap;
    public static FunctionManager instance;

    public FunctionManager() {
        functions = new HashMap<>();
        functionMap = functions;
    }

    public static FunctionManager getInstance() {
        if (instance == null) {
            instance = new FunctionManager();
        }
        return instance;
    }

    /**
     * 调用指定方法
     */
    public FunctionManager call(String functionName) {
        BaseFunction function = functions.get(functionName);
        if (function == null) {
            try {
                // The exception is thrown only to be caught at once, which prints its stack trace
                // and logs its message under tag.
                throw new FunctionException("has no function called " + functionName);
            } catch (FunctionException ex) {
                ex.printStackTrace();
                LogUtils.log(tag, ex.getMessage());
            }
        } else if (function instanceof VoidFunction) {
            VoidFunction methodFunction = (VoidFunction) function;
            // Exceptions from invoke are not caught here, unlike in callWithParam.
            methodFunction.invoke();
        }
        // Returns the static instance rather than this, so a manager built directly chains into
        // the shared one.
        return instance;
    }

    /**
     * 调用传递参数的方法
     */
    public <Param> FunctionManager callWithParam(String functionName, Param param) {
        BaseFunction function = functions.get(functionName);
        if (function == null) {
            try {
                throw new FunctionException("has no function called " + functionName);
            } catch (FunctionException ex) {
                ex.printStackTrace();
                LogUtils.log(tag, ex.getMessage());
            }
        } else if (function instanceof ParamFunction) {
            ParamFunction paramFunction = (ParamFunction) function;
            try {
                // The raw type lets any param through unchecked; an exception from the function,
                // including a cast failure on a param of the wrong type, is printed and logged
                // below.
                paramFunction.invokeFunction(param);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.log(tag, ex.getMessage());
            }
        }
        return instance;
    }
}
