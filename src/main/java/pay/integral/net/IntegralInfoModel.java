/*
 * Empty interface with no members, implemented by IntegralInfoRequest.
 */
package pay.integral.net;

public interface IntegralInfoModel {
}
