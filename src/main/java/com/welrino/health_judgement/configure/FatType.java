package com.welrino.health_judgement.configure;

/**
 * Constants keep this order; reordering changes ordinal() for every later value.
 */
public enum FatType {
    WEIGHT,//体重
    BONE,//骨量
    BODYFAT,//体脂肪率
    MUSCLE,//肌肉率
    BODYWATER,//水分
    VISFAT,//内脏脂肪
    BMR,//基础代谢
    BMI,//BMI
    PROTEIN,//蛋白质
    AGE,//年龄
    SCOURE // 健康评分
}
