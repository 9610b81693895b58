/*
 * Shows a result as a single image: the default picture after initHealthDataShow, and another
 * fixed picture once setResultStatus is called, whatever text view or result it receives.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;

public class EcgDataShow extends HealthDataShow {

    public ImageView ecg_image_result;

    public EcgDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_ecg_result;
    }

    @Override
    public void onCreateView(View view) {
        // The base onCreateView is empty, so not calling super here skips nothing.
        ecg_image_result = (ImageView) view.findViewById(R.id.ecg_image_result);
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult) {
        ecg_image_result.setBackgroundResource(R.mipmap.ls_jkez_pic_ecg_other);
    }

    @Override
    public void initHealthDataShow() {
        ecg_image_result.setBackgroundResource(R.mipmap.ls_jkez_pic_ecg_def);
    }
}
