/*
 * Shows a body measurement as a rotating dial image, a status label and a coloured circle behind a
 * type label. The two-argument startViewAnimation works out a BMI from the value and the height,
 * rates it into a status through CommonUtils, then calls the int overload to set the label, text
 * size and circle. It then calls the float overload to turn the dial by the raw value.
 * setResultStatus colours a caller's text view with the same 1–5 status colours, and
 * initHealthDataShow returns the circle, label and dial to their idle state.
 */
package com.welrino.health.ui.measure.show;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrino.health.R;
import com.welrino.health_judgement.configure.FatType;

import app.util2.CommonUtils;

public class FatDataShow extends HealthDataShow {

    public TextView tv_state;
    public TextView tv_type;

    public FatDataShow(Context context) {
        super(context);
    }

    @Override
    public int initShowViewWithResId() {
        return R.layout.ls_jkez_fat_result;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        tv_state = (TextView) view.findViewById(R.id.tv_state);
        tv_type = (TextView) view.findViewById(R.id.tv_type);
    }

    @Override
    public void setResultStatus(TextView tv, int measureResult) {
        tv.setTextColor(getStatusColor(measureResult));
    }

    /**
     * Statuses 1–5 each get a distinct colour; anything else, including 0, is black.
     */
    public int getStatusColor(int status) {
        if (status == 1) {
            return Color.parseColor("#2173ee");
        } else if (status == 2) {
            return Color.parseColor("#4cd156");
        } else if (status == 3) {
            return Color.parseColor("#feb030");
        } else if (status == 4) {
            return Color.parseColor("#ff3000");
        } else if (status == 5) {
            return Color.parseColor("#8837c8");
        } else {
            return Color.parseColor("#000000");
        }
    }
    @Override
    public void startViewAnimation(int status) {
        super.startViewAnimation(status);
        // Stays empty if no branch below matches the status, which leaves the label blank.
        String Message = "";
        if (FatType.WEIGHT == FatType.WEIGHT) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "偏瘦";
            } else if (status == 2) {
                Message = "正常";
            } else if (status == 3) {
                Message = "偏胖";
            } else if (status == 4) {
                Message = "肥胖";
            } else if (status == 5) {
                Message = "重度肥胖";
            }

        } else if (FatType.BMI == FatType.BMI) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "偏瘦";
            } else if (status == 2) {
                Message = "正常";
            } else if (status == 3) {
                Message = "偏胖";
            } else if (status == 4) {
                Message = "肥胖";
            } else if (status == 5) {
                Message = "重度肥胖";
            }
        } else if (FatType.BMR == FatType.BMR) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "偏低";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "优";
            }
        } else if (FatType.BONE == FatType.BONE) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "不足";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "优";
            }
        } else if (FatType.AGE == FatType.AGE) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 2) {
                Message = "有效";
            }
        } else if (FatType.MUSCLE == FatType.MUSCLE) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "不足";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "优";
            }

        } else if (FatType.PROTEIN == FatType.PROTEIN) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "不足";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "优";
            }

        } else if (FatType.SCOURE == FatType.SCOURE) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 2) {
                Message = "有效";
            }

        } else if (FatType.VISFAT == FatType.VISFAT) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "标准";
            } else if (status == 2) {
                Message = "警惕";
            } else if (status == 3) {
                Message = "危险";
            }
        } else if (FatType.BODYWATER == FatType.BODYWATER) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "不足";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "优";
            }

        } else if (FatType.BODYFAT == FatType.BODYFAT) {
            if (status == 0) {
                Message = "无效";
            } else if (status == 1) {
                Message = "瘦";
            } else if (status == 2) {
                Message = "标准";
            } else if (status == 3) {
                Message = "偏瘦";
            } else if (status == 4) {
                Message = "偏胖";
            } else if (status == 5) {
                Message = "胖";
            }
        }
        // Status 5 uses the smaller text size 16; every other status uses 20.
        int size = status == 5 ? 16 : 20;
        // The circle colour follows the same 1–5 scale as getStatusColor; 0 and values out of
        // range get the default circle.
        if (status == 1) {
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_blue);
        } else if (status == 2) {
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_green);
        } else if (status == 3) {
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_yellow);
        } else if (status == 4) {
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_red);
        } else if (status == 5) {//重度肥胖
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_purple);
        } else {
            tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_def);
        }
        tv_state.setText(Message);
        tv_state.setTextSize(size);
    }

    @Override
    public void startViewAnimation(float value) {
        super.startViewAnimation(value);
        // The dial angle is twice the value, negated: a value of 45 gives -90 degrees, and 90
        // gives -180.
        startScaleAnimation(-(value / 180.0F * 360.0F));
    }

    /**
     * 按体重和身高（厘米，0 时取 165）计算 BMI 并显示
     */
    public void startViewAnimation(float fatValue, int height) {
        // A height of 0 falls back to 165 cm; any other height, negative included, is used as
        // given.
        if (height == 0) {
            height = 165;
        }
        // Height is converted to metres before squaring. For example, 60 with height 0 gives 1.65
        // m, and 60 / 2.7225 ≈ 22.04.
        float fheight = height / (float) 100;
        float bmi = fatValue / (fheight * fheight);
        int status = CommonUtils.rateBmiLevel(bmi);
        // The int argument selects the label overload and the float fatValue selects the dial
        // overload, so the label and circle are set before the dial starts turning.
        startViewAnimation(status);
        startViewAnimation(fatValue);
    }


    /*
 *@function 仪表盘动画
 */
    private void startScaleAnimation(float toDegrees) {
        // Passing true shares the set's interpolator with the rotation, so the bounce applies to
        // the 2-second turn.
        AnimationSet animationSet = new AnimationSet(true);
        // The rotation always starts at 0 and turns about the image's centre, so each call
        // animates from the rest position, not from the last angle.
        RotateAnimation animation = new RotateAnimation(0, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(animation);
        animation.setDuration(2000);
        // Fill-after keeps the dial at toDegrees once the animation ends, instead of snapping
        // back.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new BounceInterpolator());
        // The dial is looked up from the inflated root on every call instead of being kept in a
        // field.
        ImageView iv_dial = (ImageView) view.findViewById(R.id.iv_dial);
        iv_dial.startAnimation(animationSet);
    }

    /**
     * 初始化当前界面
     */
    @Override
    public void initHealthDataShow() {
        tv_type.setBackgroundResource(R.mipmap.ls_jkez_scale_circle_def);
        tv_state.setText("");
        // Rotating from 0 to 0 with fill-after replaces any angle held by an earlier dial
        // animation, which returns the dial to rest.
        startScaleAnimation(0);
    }
}
