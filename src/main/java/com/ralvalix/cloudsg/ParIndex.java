/*
 * Classifies body measurements into small integer state codes by fixed threshold tables, several
 * of them chosen by the logged-in user's sex and age read from PublicData.loginInfo. A sex value
 * of 1 selects one table and any other value the other. Each method starts from 0 and returns it
 * when no band matches, such as values in gaps between bands or outside the covered ranges.
 */
package com.ralvalix.cloudsg;

import com.ralvalix.configure.PublicData;

/**
 * 
 * 体征参数指标判断类
 */
public class ParIndex {
	// 血压 0：低血压 1:理想血压 2:正常血压 3:正常高压 4:轻度高血压 5:重度高血压
	public static int getBpState(int pcp, int pdp) {
		int ret = 0;
		// Checks run in order and the first match wins: either value low gives 0, then both values
		// in one band, then either value above the top limits gives 5, and finally the systolic
		// value alone decides. Example: 125/70 fails every paired band, since 125 is not in 80–119
		// and 70 is not in 80–89, and falls through to the systolic band, giving 2.
		if (pcp < 80 || pdp < 60)
			ret = 0; // "低血压";
		else if (pcp >= 80 && pcp <= 119 && pdp >= 60 && pdp <= 79)
			ret = 1; // "理想血压";
		else if (pcp >= 120 && pcp <= 139 && pdp >= 80 && pdp <= 89)
			ret = 2; // "正常血压";
		else if (pcp >= 140 && pcp <= 159 && pdp >= 90 && pdp <= 99)
			ret = 3; // "正常高压";
		else if (pcp >= 160 && pcp <= 180 && pdp >= 100 && pdp <= 109)
			ret = 4; // "轻度高血压";
		else if (pcp > 180 || pdp > 110)
			ret = 5; // "重度高血压";
		else if (pcp >= 80 && pcp <= 119)
			ret = 1; // "理想收缩压";
		else if (pcp >= 120 && pcp <= 139)
			ret = 2; // "正常收缩压";
		else if (pcp >= 140 && pcp <= 159)
			ret = 3; // "正常高收缩压";
		else if (pcp >= 160 && pcp <= 180)
			ret = 4; // "轻度高收缩压";
		return ret;
	}

	/**
	 * 
	 * 体重指标状态判断
	 * 
	 * @param bmi
	 *            BMI值
	 * @return 1：偏轻 2:正常 3:偏重 4:肥胖
	 */
	public static int getWeightState(float bmi) {
		int state = 0;
		// Half-open bands give every finite bmi exactly one state; 24.0 is already overweight here
		// (3).
		if (bmi < 18.5)
			state = 1; // "偏轻";
		else if (bmi >= 18.5 && bmi < 24.0f)
			state = 2; // "正常";
		else if (bmi >= 24.0f && bmi < 28.0f)
			state = 3; // "偏重";
		else if (bmi >= 28.0f)
			state = 4; // "肥胖";
		return state;
	}

	/**
	 * 
	 * 体脂肪指标
	 */
	public static int getBodyFatState(float fat) {
		int ret = 0;
		// Under 18 no table applies and 0 is returned.
		int sex = PublicData.loginInfo.getSex();
		int age = PublicData.loginInfo.getAge();
		if (sex == 1) {// 男
			if (age >= 18 && age <= 39) {
				// Bands cover whole-number ranges with gaps, so 10.5 for a man aged 18–39 matches
				// nothing and returns 0; below 5 or above 45 also returns 0.
				if (fat >= 5.0f && fat <= 10.0f)
					ret = 1;
				else if (fat >= 11.0f && fat <= 16.0f)
					ret = 2;
				else if (fat >= 17.0f && fat <= 21.0f)
					ret = 3;
				else if (fat >= 22.0f && fat <= 26.0f)
					ret = 4;
				else if (fat >= 27.0f && fat <= 45.0f)
					ret = 5;
			} else if (age >= 40 && age <= 59) {
				if (fat >= 5.0f && fat <= 11.0f)
					ret = 1;
				else if (fat >= 12.0f && fat <= 17.0f)
					ret = 2;
				else if (fat >= 18.0f && fat <= 22.0f)
					ret = 3;
				else if (fat >= 23.0f && fat <= 27.0f)
					ret = 4;
				else if (fat >= 28.0f && fat <= 45.0f)
					ret = 5;
			} else if (age >= 60) {
				if (fat >= 5.0f && fat <= 13.0f)
					ret = 1;
				else if (fat >= 14.0f && fat <= 19.0f)
					ret = 2;
				else if (fat >= 20.0f && fat <= 24.0f)
					ret = 3;
				else if (fat >= 25.0f && fat <= 29.0f)
					ret = 4;
				else if (fat >= 30.0f && fat <= 45.0f)
					ret = 5;
			}
		} else {// 女
			if (age >= 18 && age <= 39) {
				// Band 1 ends at 20 and band 2 starts at 20, so exactly 20 lands in band 1 because
				// it is tested first.
				if (fat >= 5.0f && fat <= 20.0f)
					ret = 1;
				else if (fat >= 20.0f && fat <= 27.0f)
					ret = 2;
				else if (fat >= 28.0f && fat <= 34.0f)
					ret = 3;
				else if (fat >= 35.0f && fat <= 39.0f)
					ret = 4;
				else if (fat >= 40.0f && fat <= 45.0f)
					ret = 5;
			} else if (age >= 40 && age <= 59) {
				if (fat >= 5.0f && fat <= 21.0f)
					ret = 1;
				else if (fat >= 22.0f && fat <= 28.0f)
					ret = 2;
				else if (fat >= 29.0f && fat <= 35.0f)
					ret = 3;
				else if (fat >= 36.0f && fat <= 40.0f)
					ret = 4;
				else if (fat >= 41.0f && fat <= 45.0f)
					ret = 5;
			} else if (age >= 60) {
				if (fat >= 5.0f && fat <= 22.0f)
					ret = 1;
				else if (fat >= 23.0f && fat <= 29.0f)
					ret = 2;
				else if (fat >= 30.0f && fat <= 36.0f)
					ret = 3;
				else if (fat >= 37.0f && fat <= 41.0f)
					ret = 4;
				else if (fat >= 42.0f && fat <= 45.0f)
					ret = 5;
			}
		}
		return ret;
	}

	/**
	 * 
	 * 身体水分指标
	 * 
	 * @return 1：偏少 2:正常 3:偏多
	 */
	public static int getBodyWaterState(float bodywater) {
		int ret = 0;
		// Inclusive normal range by sex: 55–65 for sex 1, 45–60 otherwise; below gives 1, above
		// gives 3.
		if (PublicData.loginInfo.getSex() == 1) {
			if (bodywater < 55f)
				ret = 1;
			else if (bodywater >= 55f && bodywater <= 65f)
				ret = 2;
			else if (bodywater > 65f)
				ret = 3;
		} else {
			if (bodywater < 45f)
				ret = 1;
			else if (bodywater >= 45f && bodywater <= 60f)
				ret = 2;
			else if (bodywater > 60f)
				ret = 3;
		}
		return ret;
	}

	/**
	 * 
	 * 内脏脂肪指标
	 */
	public static int getViscusFatState(int viscusFat) {
		int ret = 0;
		// Exactly 1 already returns 1, so the next band in effect covers 2–9; as the input is an
		// int, every value gets a state from 1 to 4.
		if (viscusFat <= 1)
			ret = 1;
		else if (viscusFat >= 1 && viscusFat <= 9)
			ret = 2;
		else if (viscusFat >= 10 && viscusFat <= 14)
			ret = 3;
		else if (viscusFat > 14)
			ret = 4;
		return ret;
	}

	/**
	 * 
	 * 肌肉率指标
	 * 
	 * @param height
	 *            身高 单位cm
	 */
	public static int getMuscleState(float muscle, int height) {
		int ret = 0;
		if (PublicData.loginInfo.getSex() == 1) {
			// Height is a whole number of centimetres, so the three height bands leave no gap; the
			// muscle value is then compared with that band's range, below giving 1, inside 2,
			// above 3.
			if (height < 160) {
				if (muscle < 38.5)
					ret = 1;
				else if (muscle >= 38.5 && muscle <= 46.5)
					ret = 2;
				else if (muscle > 46.5)
					ret = 3;
			} else if (height <= 170 && height >= 160) {
				if (muscle < 44.0f)
					ret = 1;
				else if (muscle >= 44.0f && muscle <= 52.4)
					ret = 2;
				else if (muscle > 52.4)
					ret = 3;
			} else if (height > 170) {
				if (muscle < 49.4)
					ret = 1;
				else if (muscle >= 49.4 && muscle <= 59.4)
					ret = 2;
				else if (muscle > 59.4)
					ret = 3;
			}
		} else {
			if (height < 150) {
				if (muscle < 29.1)
					ret = 1;
				else if (muscle >= 29.1 && muscle <= 34.7)
					ret = 2;
				else if (muscle > 34.7)
					ret = 3;
			} else if (height <= 160 && height >= 150) {
				if (muscle < 32.9)
					ret = 1;
				else if (muscle >= 32.9 && muscle <= 37.5)
					ret = 2;
				else if (muscle > 37.5)
					ret = 3;
			} else if (height > 160) {
				if (muscle < 36.5)
					ret = 1;
				else if (muscle >= 36.5 && muscle <= 42.5)
					ret = 2;
				else if (muscle > 42.5)
					ret = 3;
			}
		}

		return ret;
	}

	/**
	 * 骨量指标
	 * 
	 * @param skeleton
	 *            骨量
	 * @param weight
	 *            体重
	 */
	public static int getSkeletonState(float skeleton, float weight) {
		int ret = 0;
		if (PublicData.loginInfo.getSex() == 1) {
			// Weight picks one reference value; state 2 is returned only when the skeleton value
			// equals it exactly, below gives 1 and above 3.
			if (weight < 60) {
				if (skeleton < 2.5)
					ret = 1;
				else if (skeleton == 2.5)
					ret = 2;
				else if (skeleton > 2.5)
					ret = 3;
			} else if (weight <= 75 && weight >= 60) {
				if (skeleton < 2.9f)
					ret = 1;
				else if (skeleton == 2.9f)
					ret = 2;
				else if (skeleton > 2.9)
					ret = 3;
			} else if (weight > 75) {
				if (skeleton < 3.2f)
					ret = 1;
				else if (skeleton == 3.2f)
					ret = 2;
				else if (skeleton > 3.2)
					ret = 3;
			}
		} else {
			if (weight < 45) {
				if (skeleton < 1.8f)
					ret = 1;
				else if (skeleton == 1.8f)
					ret = 2;
				else if (skeleton > 1.8)
					ret = 3;
			} else if (weight <= 60 && weight >= 45) {
				if (skeleton < 2.2f)
					ret = 1;
				else if (skeleton == 2.2f)
					ret = 2;
				else if (skeleton > 2.2)
					ret = 3;
			} else if (weight > 60) {
				if (skeleton < 2.5)
					ret = 1;
				else if (skeleton == 2.5)
					ret = 2;
				else if (skeleton > 2.5)
					ret = 3;
			}
		}

		return ret;
	}

	/**
	 * 代谢水平指标 基础代谢率
	 * 
	 * @return 1：下降 2:正常 3:上升
	 */
	public static int getBmrState(float bmr) {
		int ret = 0;
		int sex = PublicData.loginInfo.getSex();
		int age = PublicData.loginInfo.getAge();

		// Age bands pick one reference value per sex, with 50–69 and over 69 sharing it, and age
		// 29 or less includes any younger age; as with skeleton, only an exact match gives 2.
		if (sex == 1) {
			if (age <= 29) {
				if (bmr < 24.0)
					ret = 1;
				else if (bmr == 24.0)
					ret = 2;
				else if (bmr > 24.0)
					ret = 3;
			} else if (age <= 49 && age >= 30) {
				if (bmr < 22.3f)
					ret = 1;
				else if (bmr == 22.3f)
					ret = 2;
				else if (bmr > 22.3)
					ret = 3;
			} else if (age <= 69 && age >= 50) {
				if (bmr < 21.5)
					ret = 1;
				else if (bmr == 21.5)
					ret = 2;
				else if (bmr > 21.5)
					ret = 3;
			} else if (age > 69) {
				if (bmr < 21.5)
					ret = 1;
				else if (bmr == 21.5)
					ret = 2;
				else if (bmr > 21.5)
					ret = 3;
			}
		} else {
			if (age <= 29) {
				if (bmr < 23.6f)
					ret = 1;
				else if (bmr == 23.6f)
					ret = 2;
				else if (bmr > 23.6)
					ret = 3;
			} else if (age <= 49 && age >= 30) {
				if (bmr < 21.7f)
					ret = 1;
				else if (bmr == 21.7f)
					ret = 2;
				else if (bmr > 21.7)
					ret = 3;
			} else if (age <= 69 && age >= 50) {
				if (bmr < 20.7f)
					ret = 1;
				else if (bmr == 20.7f)
					ret = 2;
				else if (bmr > 20.7)
					ret = 3;
			} else if (age > 69) {
				if (bmr < 20.7f)
					ret = 1;
				else if (bmr == 20.7f)
					ret = 2;
				else if (bmr > 20.7)
					ret = 3;
			}
		}
		return ret;
	}

	/**
	 * 
	 * BMI指标
	 * 
	 * @return 1：偏轻 2:均值 3:偏重 4:肥胖
	 */
	public static int getBmiState(float bmi) {
		int ret = 0;
		// Unlike getWeightState, 24.0 is still normal here (2) because the normal band is closed
		// at 24, so the next test never sees 24.0.
		if (bmi < 18.5)
			ret = 1;
		else if (bmi >= 18.5 && bmi <= 24.0f)
			ret = 2;
		else if (bmi >= 24.0f && bmi < 28.0f)
			ret = 3;
		else if (bmi >= 28.0f)
			ret = 4;
		return ret;
	}

}
