/*
 * Abstract base that holds, in a public field, the view a presenter drives.
 */
package app.server.service.presenter.base;

import app.server.service.view.BaseView;

/**
 * BasePresenter基类
 */
public abstract class BasePresenter<V extends BaseView> {
    public V view;
}
