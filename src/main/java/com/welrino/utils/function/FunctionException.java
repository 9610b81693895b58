/*
 * Checked exception that carries only a message, with no cause or extra state.
 */
package com.welrino.utils.function;

public class FunctionException extends Exception {
    public FunctionException(String message) {
        super(message);
    }
}
