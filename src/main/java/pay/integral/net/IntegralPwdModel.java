/*
 * Empty interface with no members, implemented by IntegralPwdRequest.
 */
package pay.integral.net;

public interface IntegralPwdModel {
}
