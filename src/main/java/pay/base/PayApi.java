/*
 * Declares no methods; only ties an implementer to a PayParams subtype.
 */
package pay.base;

import com.welrino.payment.params.PayParams;

public interface PayApi<Params extends PayParams> {
}
