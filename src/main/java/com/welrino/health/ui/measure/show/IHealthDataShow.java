/*
 * Contract for a measurement display: set up and return its view, color a result text by a status
 * code, step through an animation sequence, and release pending work.
 */
package com.welrino.health.ui.measure.show;

import android.view.View;
import android.widget.TextView;

public interface IHealthDataShow {

    void initHealthDataShow();

    View getShowView();

    void setResultStatus(TextView textView, int status);

    void startViewAnimation(int status);

    void beforeViewAnimation();

    void startViewAnimation(float status);

    void startViewAnimation(double status);

    void afterViewAnimation();

    void endViewAnimation();

    void clear();


}
