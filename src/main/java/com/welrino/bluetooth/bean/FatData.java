/*
 * Holds one body composition reading from the scale: measured values as strings, each with an int
 * rating, plus the height, age and sex the reading belongs to. Public fields and getter/setter
 * pairs expose the same state. The static SEX, AGE and HEIGHT fields are separate from the
 * per-reading ones and are shared by the whole process.
 */
package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * One body composition reading of the scale (values as text, each with its rating …type).
 * end is set on the frame that completes the reading. SEX, AGE and HEIGHT are the user's values
 * the scale is sent before it measures.
 */
public class FatData extends BaseReceiveData {

    /**
     * The codes for this type are not defined by this class.
     */
    public int type;
    /**
     * Defaults to false, so a reading counts as complete only once this flag is set.
     */
    public boolean end;
    /**
     * The values are strings and stay null until set, so callers must handle null and parse them
     * before comparing numbers.
     */
    public String weight;
    public String bmi;
    public String bodyfat;
    public String bodywater;
    public String muscle;
    public String bone;
    public String protein;
    public String visceralfat;
    public String bmr;
    /**
     * score and bodyAge have no rating field, unlike the other values.
     */
    public String score;
    public String bodyAge;
    /**
     * Instance copies of the user's data for this reading; they are independent of the static
     * defaults below.
     */
    public int height;
    public int age;
    public int sex;
    /**
     * Each rating pairs with the text value of the same name, but visfattype belongs to
     * visceralfat; all ratings are 0 until set.
     */
    public int weighttype;
    public int bmitype;
    public int bodyfattype;
    public int bodywatertype;
    public int muscletype;
    public int bonetype;
    public int proteintype;
    public int visfattype;
    public int bmrtype;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(String bodyfat) {
        this.bodyfat = bodyfat;
    }

    public String getBodywater() {
        return bodywater;
    }

    public void setBodywater(String bodywater) {
        this.bodywater = bodywater;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getBone() {
        return bone;
    }

    public void setBone(String bone) {
        this.bone = bone;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getVisceralfat() {
        return visceralfat;
    }

    public void setVisceralfat(String visceralfat) {
        this.visceralfat = visceralfat;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(String bodyAge) {
        this.bodyAge = bodyAge;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWeighttype() {
        return weighttype;
    }

    public void setWeighttype(int weighttype) {
        this.weighttype = weighttype;
    }

    public int getBmitype() {
        return bmitype;
    }

    public void setBmitype(int bmitype) {
        this.bmitype = bmitype;
    }

    public int getBodyfattype() {
        return bodyfattype;
    }

    public void setBodyfattype(int bodyfattype) {
        this.bodyfattype = bodyfattype;
    }

    public int getBodywatertype() {
        return bodywatertype;
    }

    public void setBodywatertype(int bodywatertype) {
        this.bodywatertype = bodywatertype;
    }

    public int getMuscletype() {
        return muscletype;
    }

    public void setMuscletype(int muscletype) {
        this.muscletype = muscletype;
    }

    public int getBonetype() {
        return bonetype;
    }

    public void setBonetype(int bonetype) {
        this.bonetype = bonetype;
    }

    public int getProteintype() {
        return proteintype;
    }

    public void setProteintype(int proteintype) {
        this.proteintype = proteintype;
    }

    public int getVisfattype() {
        return visfattype;
    }

    public void setVisfattype(int visfattype) {
        this.visfattype = visfattype;
    }

    public int getBmrtype() {
        return bmrtype;
    }

    public void setBmrtype(int bmrtype) {
        this.bmrtype = bmrtype;
    }

    /**
     * Static and not final, so one value is shared by every instance and any code may reassign it.
     * 1, 30 and 165 hold until then; changing them affects every later reader in the process.
     */
    public static int SEX = 1;
    public static int AGE = 30;
    public static int HEIGHT = 165;

}
