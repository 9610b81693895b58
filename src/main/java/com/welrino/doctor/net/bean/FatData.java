/*
 * Holds one body-composition reading: each measured value as text, int codes for most of those
 * values, the subject's sex, age and height, a measurement type and an end flag. Fields are
 * public, and the getters and setters read or write them directly without checks or conversion, so
 * callers parse the text values themselves. toString joins the values into one quote-separated
 * line.
 */
package com.welrino.doctor.net.bean;

public class FatData {
    //  体重, bmi 身体质量指数
    public String weight;
    /**
     * Measured values are Strings, so a missing reading stays null rather than 0; bodyAge and
     * score have no int code field beside them.
     */
    public String bmi;

    //   骨骼
    public String bone;

    //   体脂
    public String bodyfat;

    //   肌肉
    public String muscle;

    //   水分
    public String bodywater;

    //   内脏脂肪
    public String visceralfat;

    //   基础代谢
    public String bmr;

    //   蛋白
    public String protein;

    //   身体年龄
    public String bodyAge;

    //   综合评分
    public String score;
    /**
     * The int fields from here to proteintype, plus weighttype, hold per-measure codes that no
     * code in this class computes; they stay 0 until set.
     */
    public int bmitype;
    public int bonetype;
    public int bodyfattype;
    public int muscletype;
    public int bodywatertype;
    public int visfattype;
    public int bmrtype;
    public int proteintype;

    //  个人信息
    public int sex;
    public int age;
    public int height;
    /**
     * isEnd is exposed through isEnd() and setEnd(), the boolean accessor naming, and defaults to
     * false.
     */
    public boolean isEnd;

    public int weighttype;
    public int getAge() {
        return age;
    }

    public String getBmi() {
        return bmi;
    }

    public int getBmitype() {
        return bmitype;
    }

    public String getBmr() {
        return bmr;
    }

    public int getBmrtype() {
        return bmrtype;
    }

    public String getBodyAge() {
        return bodyAge;
    }

    public String getBodyfat() {
        return bodyfat;
    }

    public int getBodyfattype() {
        return bodyfattype;
    }

    public String getBodywater() {
        return bodywater;
    }

    public int getBodywatertype() {
        return bodywatertype;
    }

    public String getBone() {
        return bone;
    }

    public int getBonetype() {
        return bonetype;
    }

    public int getHeight() {
        return height;
    }

    public String getMuscle() {
        return muscle;
    }

    public int getMuscletype() {
        return muscletype;
    }

    public String getProtein() {
        return protein;
    }

    public int getProteintype() {
        return proteintype;
    }

    public String getScore() {
        return score;
    }

    public int getSex() {
        return sex;
    }

    /**
     * type is declared further down, after the setters; Java lets methods use a field declared
     * later, so that placement has no effect.
     */
    public int getType() {
        return type;
    }

    public String getVisceralfat() {
        return visceralfat;
    }

    public int getVisfattype() {
        return visfattype;
    }

    public String getWeight() {
        return weight;
    }

    public int getWeighttype() {
        return weighttype;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setBmitype(int bmitype) {
        this.bmitype = bmitype;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public void setBmrtype(int bmrtype) {
        this.bmrtype = bmrtype;
    }

    public void setBodyAge(String bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setBodyfat(String bodyfat) {
        this.bodyfat = bodyfat;
    }

    public void setBodyfattype(int bodyfattype) {
        this.bodyfattype = bodyfattype;
    }

    public void setBodywater(String bodywater) {
        this.bodywater = bodywater;
    }

    public void setBodywatertype(int bodywatertype) {
        this.bodywatertype = bodywatertype;
    }

    public void setBone(String bone) {
        this.bone = bone;
    }

    public void setBonetype(int bonetype) {
        this.bonetype = bonetype;
    }

    /**
     * The parameter end writes the isEnd field; no this qualifier is needed because the parameter
     * name does not shadow the field.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public void setMuscletype(int muscletype) {
        this.muscletype = muscletype;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setProteintype(int proteintype) {
        this.proteintype = proteintype;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisceralfat(String visceralfat) {
        this.visceralfat = visceralfat;
    }

    public void setVisfattype(int visfattype) {
        this.visfattype = visfattype;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeighttype(int weighttype) {
        this.weighttype = weighttype;
    }

    //  测量类型
    public int type;

    /**
     * These static defaults are mutable, shared across every instance, and read nowhere in this
     * class; the instance sex, age and height fields start at 0, not at these values.
     */
    public static int SEX=1;
    public static int AGE=22;
    public static int HEIGHT=160;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(weight).append('\'');
        sb.append(bmi).append('\'');
        sb.append(bone).append('\'');
        sb.append(bodyfat).append('\'');
        sb.append(muscle).append('\'');
        sb.append(bodywater).append('\'');
        sb.append(visceralfat).append('\'');
        sb.append(bmr).append('\'');
        sb.append(protein).append('\'');
        sb.append(bodyAge).append('\'');
        sb.append(score).append('\'');
        // Appending an empty string adds nothing, so type runs straight into isEnd: type 2 with
        // isEnd true yields 2true before the closing brace.
        sb.append(type).append("");
        sb.append(isEnd).append('}');
        return sb.toString();
    }


}
