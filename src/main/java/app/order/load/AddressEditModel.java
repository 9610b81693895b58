/*
 * Inherits the edit, add and delete address requests unchanged.
 */
package app.order.load;

public class AddressEditModel extends AddressOperatePresenter{
}
