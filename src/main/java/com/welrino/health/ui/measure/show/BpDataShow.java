/*
 * Shows a dial-style result made of a pointer image, a background image and a status label, in
 * three states. initHealthDataShow sets the idle state, beforeViewAnimation starts a repeating
 * scanning rotation, and startViewAnimation shows the result. The isMeasure flag pairs
 * beforeViewAnimation with endViewAnimation, so only one scanning rotation is started until the
 * end call clears it. Results 0 to 5 each have their own label colour, background image and
 * pointer angle.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;

import app.format.DateFormatter;

public class BpDataShow extends HealthDataShow {

    public ImageView iv_scan;
    public ImageView iv_pointer;
    public TextView tv_state;

    /**
     * True from beforeViewAnimation until endViewAnimation; while it is true, further
     * beforeViewAnimation calls do nothing.
     */
    public boolean isMeasure = false;

    public BpDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_bp_result;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        iv_scan = (ImageView) view.findViewById(R.id.bp_scanning);
        iv_pointer = (ImageView) view.findViewById(R.id.bp_pointer);
        tv_state = (TextView) view.findViewById(R.id.bp_result);
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult) {
        // Values other than 0–5 leave the text colour unchanged.
        switch (measureResult) {
            case 0:
                tv.setTextColor(Color.rgb(123, 200, 185));
                tv.setTextColor(Color.rgb(123, 200, 185));
                break;
            case 1:
                tv.setTextColor(Color.rgb(6, 205, 76));
                tv.setTextColor(Color.rgb(6, 205, 76));
                break;
            case 2:
                tv.setTextColor(Color.rgb(254, 212, 0));
                tv.setTextColor(Color.rgb(254, 212, 0));
                break;
            case 3:
                tv.setTextColor(Color.rgb(241, 141, 0));
                tv.setTextColor(Color.rgb(241, 141, 0));
                break;
            case 4:
                tv.setTextColor(Color.rgb(230, 6, 67));
                tv.setTextColor(Color.rgb(230, 6, 67));
                break;
            case 5:
                tv.setTextColor(Color.rgb(167, 61, 146));
                tv.setTextColor(Color.rgb(167, 61, 146));
                break;
        }
    }

    @Override
    public void startViewAnimation(int mMeasureResult) {
        String bpTextHint = "";
        int imgId, degree;
        // The label is set before the switch, so an unknown result still updates the text, even
        // though the early return leaves the dial image and pointer as they were.
        bpTextHint = DateFormatter.getBpStatusText(mMeasureResult);
        tv_state.setText(bpTextHint);
        // Angles rise in order from -112 to 112, so each higher result turns the pointer further
        // along the dial. For example, result 3 selects the mild image and 22 degrees.
        switch (mMeasureResult) {
            case 0:
                imgId = R.mipmap.ls_jkez_bp_pic_low;
                degree = -112;
                break;
            case 1:
                imgId = R.mipmap.ls_jkez_bp_pic_ideal;
                degree = -66;
                break;
            case 2:
                imgId = R.mipmap.ls_jkez_bp_pic_normal;
                degree = -22;
                break;
            case 3:
                imgId = R.mipmap.ls_jkez_bp_pic_mild;
                degree = 22;
                break;
            case 4:
                imgId = R.mipmap.ls_jkez_bp_pic_moderate;
                degree = 66;
                break;
            case 5:
                imgId = R.mipmap.ls_jkez_bp_pic_severe;
                degree = 112;
                break;
            default:
                return;
        }
        iv_scan.setBackgroundResource(imgId);
        DateFormatter.rotateView(iv_pointer, degree);
    }

    @Override
    public void beforeViewAnimation() {
        if (!isMeasure) {
            // The pointer is parked at 180 degrees and the label shows a placeholder while the
            // scanning image spins. A repeat count of -1 keeps that rotation going until
            // endViewAnimation clears the view's animation.
            DateFormatter.rotateView(iv_pointer, 180);
            iv_scan.setBackgroundResource(R.mipmap.ls_jkez_bp_pic_scanning);
            DateFormatter.rotateView(iv_scan, 360).setRepeatCount(-1);
            isMeasure = true;
            tv_state.setText("--");
        }
    }

    @Override
    public void endViewAnimation() {
        isMeasure = false;
        if (iv_scan != null) iv_scan.clearAnimation();
    }


    @Override
    public void initHealthDataShow(){
        // Resets only the label, the background and the pointer; isMeasure is changed only by
        // beforeViewAnimation and endViewAnimation.
        if (tv_state != null) tv_state.setText("--");
        if (iv_scan != null) iv_scan.setBackgroundResource(R.mipmap.ls_jkez_bp_pic_start);
        DateFormatter.rotateView(iv_pointer, 180);
    }
}
