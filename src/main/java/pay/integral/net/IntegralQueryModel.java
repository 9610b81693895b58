/*
 * Empty interface with no members, implemented by IntegralQueryRequest.
 */
package pay.integral.net;

public interface IntegralQueryModel {
}
