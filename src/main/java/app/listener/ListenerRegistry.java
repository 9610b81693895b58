/*
 * Single shared registry holding a public, mutable list of EventListener objects.
 */
package app.listener;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    //单例模式
    public static final ListenerRegistry instance = new ListenerRegistry();
    public List<EventListener> listeners = new ArrayList<>();
}
