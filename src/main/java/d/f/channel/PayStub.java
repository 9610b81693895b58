/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package d.f.channel;

public class PayStub {
}
