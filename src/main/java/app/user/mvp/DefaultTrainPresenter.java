/*
 * Training presenter that adds nothing to VersionRegisterPresenter and behaves exactly like it.
 */
package app.user.mvp;

public class DefaultTrainPresenter extends VersionRegisterPresenter {
}
