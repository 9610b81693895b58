package com.welrino.health_judgement.configure;

/**
 * Constants keep this order; reordering changes ordinal() for every later value.
 */
public enum UrtType {
    LEU,//白细胞
    NIT,//亚硝酸盐
    UBG,//尿胆原
    PRO,//蛋白质
    PH,//酸碱度
    BLD,//潜血
    SG,//比重
    KET,//酮体
    BIL,//胆红素
    GLU,//葡萄糖
    VC//维生素C
}
