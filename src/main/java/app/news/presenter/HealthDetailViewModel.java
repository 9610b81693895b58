/*
 * Empty interface whose @ViewModel annotation names a model class and a view model name; it
 * declares no members.
 */
package app.news.presenter;

import com.welrino.mvvm_annotation.annotation.ViewModel;

import app.news.model.HealthNewsModel;

@ViewModel(
        modelClassName = "com.welrino.news.net.model.IHealthDetailInfoModelImpl",
        viewModelName = "HealthDetailInfoViewModel"
)
public interface HealthDetailViewModel extends HealthNewsModel {
}
