package app.listener;

/**
 * ListenerRegistry keeps instances of this type in its public list.
 */
public interface EventListener {

    /**
     * @param event 事件
     */
    void onEvent(String event);
}
