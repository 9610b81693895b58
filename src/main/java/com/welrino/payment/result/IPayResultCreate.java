/*
 * Declares one callback that receives a payment result as a string array to be checked.
 */
package com.welrino.payment.result;

public interface IPayResultCreate {

    void checkPayResult(String[] result);
}
