/*
 * Empty interface with no members, implemented by IntegralRechargeRequest.
 */
package pay.integral.net;

public interface IntegralRechargeModel {
}
