/*
 * Marker interface that tags the message view model through the ViewModel annotation, giving its
 * name and model class name. It adds nothing to MessageModel.
 */
package app.message.mvvm.viewmodel;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.message.mvvm.model.MessageModel;

@ViewModel(viewModelName = "MessageViewModel", modelClassName = "com.welrino.message.net.model.MessageModel")
public interface MessageViewModel extends MessageModel {
}
