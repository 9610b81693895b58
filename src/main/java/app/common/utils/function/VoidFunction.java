/*
 * Base for named functions with no argument, run by FunctionManager.call.
 */
package app.common.utils.function;

/**
 * 无参数方法
 */
public abstract class VoidFunction extends BaseFunction {
    public VoidFunction(String functionName) {
        super(functionName);
    }

    public abstract void invoke();
}
