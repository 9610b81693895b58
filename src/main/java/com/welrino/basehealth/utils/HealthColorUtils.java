/*
 * Maps integer status codes for health readings to palette colours from ColorConfigure, with one
 * static method per measure. Each method walks a short if-else ladder over the code and ends in an
 * else branch, so any unexpected code, negative or too large, still gets a colour instead of an
 * error. Most ladders send 0 and unknown codes to gray. The blood-pressure, body-fat and
 * temperature ladders, and BMI through body-fat, instead run 1 to 4 up to red and send every other
 * value except 0 to purple.
 */
package com.welrino.basehealth.utils;

public class HealthColorUtils {


    /**
     * BMI
     */
    public static int getBmiTypeColor(int bmiType) {
        // Shares the body-fat scale: 1 blue, 2 green, 3 orange, 4 red, 0 gray and anything else
        // purple, so a code of 6 gives purple.
        return getFatTypeColor(bmiType);
    }

    /**
     * BMR
     */
    public static int getBmrTypeColor(int bmrType) {
        int color = ColorConfigure.GRAY;
        // Scale shared with body water, bone, muscle and protein: 1 orange, 2 blue, 3 green, with
        // 0 and any other code gray.
        if (bmrType == 0) {
            color = ColorConfigure.GRAY;
        } else if (bmrType == 1) {
            color = ColorConfigure.ORANGE;
        } else if (bmrType == 2) {
            color = ColorConfigure.BLUE;
        } else if (bmrType == 3) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    public static int getBoTypeColor(int boType) {
        int color = ColorConfigure.GRAY;
        // Its own order, unlike the BMR-style scale: 1 green, 2 blue, 3 red, while 0 and codes
        // such as 4 or -1 stay gray.
        if (boType == 0) {
            color = ColorConfigure.GRAY;
        } else if (boType == 1) {
            color = ColorConfigure.GREEN;
        } else if (boType == 2) {
            color = ColorConfigure.BLUE;
        } else if (boType == 3) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    /**
     * 水分
     */
    public static int getBodyWaterTypeColor(int bodyWaterType) {
        int color = ColorConfigure.GRAY;
        // Same ladder as getBmrTypeColor, but each method keeps its own copy, so editing one does
        // not change the other.
        if (bodyWaterType == 0) {
            color = ColorConfigure.GRAY;
        } else if (bodyWaterType == 1) {
            color = ColorConfigure.ORANGE;
        } else if (bodyWaterType == 2) {
            color = ColorConfigure.BLUE;
        } else if (bodyWaterType == 3) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }


    /**
     * 骨
     */
    public static int getBoneTypeColor(int boneType) {
        int color = ColorConfigure.GRAY;
        // Bone uses the shared orange, blue and green steps for 1 to 3.
        if (boneType == 0) {
            color = ColorConfigure.GRAY;
        } else if (boneType == 1) {
            color = ColorConfigure.ORANGE;
        } else if (boneType == 2) {
            color = ColorConfigure.BLUE;
        } else if (boneType == 3) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }


    /**
     * 血压
     */
    public static int getBpTypeColor(int bpType) {
        int color = ColorConfigure.CYAN;
        // Here 0 is cyan rather than gray, and 1 to 4 rise through green, yellow, orange and red;
        // a code of 5 or -1 reaches the else branch and becomes purple.
        if (bpType == 0) {
            color = ColorConfigure.CYAN;
        } else if (bpType == 1) {
            color = ColorConfigure.GREEN;
        } else if (bpType == 2) {
            color = ColorConfigure.YELLOW;
        } else if (bpType == 3) {
            color = ColorConfigure.ORANGE;
        } else if (bpType == 4) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.PURPLE;
        }
        return color;
    }


    /**
     * 血糖
     */
    public static int getBsTypeColor(int bsType) {
        int color = ColorConfigure.BLUE;
        // Code 0 is blue, 1 green and 2 orange; code 3 and every unknown code are both gray, so
        // they look the same on screen.
        if (bsType == 0) {
            color = ColorConfigure.BLUE;
        } else if (bsType == 1) {
            color = ColorConfigure.GREEN;
        } else if (bsType == 2) {
            color = ColorConfigure.ORANGE;
        } else if (bsType == 3) {
            color = ColorConfigure.GRAY;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    /**
     * 总胆固醇
     */
    public static int getCholTypeColor(int totalCholType, int totalCholValue) {
        int color = ColorConfigure.GRAY;
        // 1 green, 2 blue, 3 orange; 0 and codes outside 1 to 3 are gray.
        if (totalCholType == 0) {
            color = ColorConfigure.GRAY;
        } else if (totalCholType == 1) {
            color = ColorConfigure.GREEN;
        } else if (totalCholType == 2) {
            color = ColorConfigure.BLUE;
        } else if (totalCholType == 3) {
            color = ColorConfigure.ORANGE;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }


    /**
     * 体脂
     */
    public static int getFatTypeColor(int fatType) {
        int color = ColorConfigure.GRAY;
        // Also drives getBmiTypeColor, so changing a colour here recolours BMI as well.
        if (fatType == 0) {
            color = ColorConfigure.GRAY;
        } else if (fatType == 1) {
            color = ColorConfigure.BLUE;
        } else if (fatType == 2) {
            color = ColorConfigure.GREEN;
        } else if (fatType == 3) {
            color = ColorConfigure.ORANGE;
        } else if (fatType == 4) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.PURPLE;
        }
        return color;
    }

    /**
     * 肌肉
     */
    public static int getMuscleTypeColor(int muscleType) {
        int color = ColorConfigure.GRAY;
        // Muscle follows the shared scale of 1 orange, 2 blue and 3 green.
        if (muscleType == 0) {
            color = ColorConfigure.GRAY;
        } else if (muscleType == 1) {
            color = ColorConfigure.ORANGE;
        } else if (muscleType == 2) {
            color = ColorConfigure.BLUE;
        } else if (muscleType == 3) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    public static int getPmTypeColor(int pmType) {
        int color = ColorConfigure.GRAY;
        // No gray for 0 here: 0 is yellow, 1 green and 2 red, and only codes from 3 up or below 0
        // reach gray.
        if (pmType == 0) {
            color = ColorConfigure.YELLOW;
        } else if (pmType == 1) {
            color = ColorConfigure.GREEN;
        } else if (pmType == 2) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.GRAY;
        }

        return color;
    }

    /**
     * 蛋白质
     */
    public static int getProteinTypeColor(int proteinType) {
        int color = ColorConfigure.GRAY;
        // Protein follows the same scale as muscle and bone.
        if (proteinType == 0) {
            color = ColorConfigure.GRAY;
        } else if (proteinType == 1) {
            color = ColorConfigure.ORANGE;
        } else if (proteinType == 2) {
            color = ColorConfigure.BLUE;
        } else if (proteinType == 3) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    /**
     * 睡眠质量
     *
     * @param sleepType:1 好;2不好
     */
    public static int getSleepTypeColor(int sleepType) {
        int color = ColorConfigure.GRAY;
        // Only code 1 is green and every other value, including 0 and negatives, is red, so this
        // method never returns gray.
        if (sleepType == 1) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.RED;
        }
        return color;
    }


    /**
     * 体温
     */
    public static int getTptTypeColor(int tptType) {
        int color = ColorConfigure.GRAY;
        // Five steps like the blood-pressure ladder, but with gray at 0: 1 green, 2 yellow, 3
        // orange, 4 red, and a code such as 9 is purple.
        if (tptType == 0) {
            color = ColorConfigure.GRAY;
        } else if (tptType == 1) {
            color = ColorConfigure.GREEN;
        } else if (tptType == 2) {
            color = ColorConfigure.YELLOW;
        } else if (tptType == 3) {
            color = ColorConfigure.ORANGE;
        } else if (tptType == 4) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.PURPLE;
        }
        return color;
    }

    /**
     * 尿酸
     * <p>
     * 0	未知
     * 1	偏低
     * 2	正常
     * 3	偏高
     */
    public static int getUaTypeColor(int uaType) {
        int color = ColorConfigure.GRAY;
        // Low maps to cyan, normal to green and high to yellow; a code of 4 or -1 is treated like
        // unknown and shown gray.
        if (uaType == 0) {
            color = ColorConfigure.GRAY;
        } else if (uaType == 1) {
            color = ColorConfigure.CYAN;
        } else if (uaType == 2) {
            color = ColorConfigure.GREEN;
        } else if (uaType == 3) {
            color = ColorConfigure.YELLOW;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }

    /**
     * 尿检
     */
    public static int getUrtTypeColor(int urtType) {
        int color;

        // Both branches assign, so no default is needed; only 0 is green, and any non-zero code of
        // either sign is red.
        if (urtType == 0) {
            color = ColorConfigure.GREEN;
        } else {
            color = ColorConfigure.RED;
        }
        return color;
    }

    /**
     * 内脏脂肪
     */
    public static int getVisFatTypeColor(int visFatType) {
        int color = ColorConfigure.GRAY;
        // 1 green, 2 orange, 3 red; 0 and any other code are gray.
        if (visFatType == 0) {
            color = ColorConfigure.GRAY;
        } else if (visFatType == 1) {
            color = ColorConfigure.GREEN;
        } else if (visFatType == 2) {
            color = ColorConfigure.ORANGE;
        } else if (visFatType == 3) {
            color = ColorConfigure.RED;
        } else {
            color = ColorConfigure.GRAY;
        }
        return color;
    }


}
