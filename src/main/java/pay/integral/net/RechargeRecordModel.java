/*
 * Empty interface marked @Model as RechargeRecordModel; RechargeReceiptRequest implements it.
 */
package pay.integral.net;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "RechargeRecordModel")
public interface RechargeRecordModel {
}
