/*
 * Concrete BaseRequestModel that adds nothing, so the base can be instantiated.
 */
package app.order.load;

public class CommonRequestModel extends BaseRequestModel {
}
