/*
 * Holds one shared fixed pool of five worker threads, built when the class first loads and reached
 * through INSTANCE.
 */
package app.common.base.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public ExecutorService executor;

    public ExecutorHolder() {
        executor = Executors.newFixedThreadPool(5);
    }
}
