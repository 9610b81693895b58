/*
 * Empty marker interface tagged @Model; ContactDeleteModel implements it for deleting contacts.
 */
package app.device.presenter;

import com.welrino.mvvm_annotation.annotation.Model;

@Model
public interface ContactDeleteApi {
}
