/*
 * Base for named functions that take one argument and are run by FunctionManager.callWithParam.
 */
package app.common.utils.function;

/**
 * 带参数的方法
 */
public abstract class ParamFunction<Param> extends BaseFunction {
    public ParamFunction(String functionName) {
        super(functionName);
    }

    public abstract void invokeFunction(Param param);
}
