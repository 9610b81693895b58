/*
 * Empty interface annotated @Model as ResetPsdModel; ResetPsdCodeViewModel implements it.
 */
package app.user.net;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "ResetPsdModel")
public interface ResetPsdModel {

}
