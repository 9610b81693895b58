package app.util.text.format;

/**
 * Joins a message and a value into one string, as the binding mappers build their error messages.
 */
public class StringConcat {

    public static String concat(String text, Object value) {
        return text + value;
    }
}
