/*
 * Marker interface that ties this package's fence adding to the FenceAddable contract.
 */
package d.f.p.j.presenter;

import d.f.p.j.a.contract.FenceAddable;

public interface FenceAddView extends FenceAddable{

}
