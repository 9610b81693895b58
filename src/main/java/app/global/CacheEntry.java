package app.global;

/**
 * One cached text value and the key it belongs to, such as a user's head picture.
 */
public class CacheEntry {

    public String key;

    public String value;
}
