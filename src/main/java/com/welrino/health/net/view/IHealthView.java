/*
 * Page callback that receives the wrapped result of a record upload.
 */
package com.welrino.health.net.view;

import com.welrino.base.net.bean.PublicResponse;

import app.ui.state.ContentStateCallback;

public interface IHealthView<T> extends ContentStateCallback{
    void onUploadInfoResponse(PublicResponse<T> publicResponse);
}
