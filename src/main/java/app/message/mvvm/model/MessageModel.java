/*
 * Marker interface that names the message model through the Model annotation and declares no
 * methods.
 */
package app.message.mvvm.model;

import com.welrino.mvvm_annotation.annotation.Model;

@Model(modelName = "MessageModel")
public interface MessageModel {
}
