/*
 * Base for functions that FunctionManager stores and runs; it only keeps the name given at
 * construction.
 */
package app.common.utils.function;

/**
 * 基础方法
 */
public abstract class BaseFunction {
    public String functionName;

    public BaseFunction(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionName() {
        return functionName;
    }
}
