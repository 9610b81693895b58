/*
 * Empty interface marked @Model as GovIntegralAutoModel; GovIntegralAutoRequest implements it.
 */
package pay.integral.net;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "GovIntegralAutoModel")
public interface GovIntegralAutoModel {
}
