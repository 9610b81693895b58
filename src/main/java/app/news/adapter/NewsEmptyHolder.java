/*
 * Empty generic holder class; NullSafeNewsMultiTypeAdapter returns a raw instance of it as its
 * item comparator.
 */
package app.news.adapter;

public class NewsEmptyHolder<T> {

}
