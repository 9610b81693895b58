/*
 * Enumerates the body-composition measures; declaration order fixes each constant's ordinal.
 */
package com.welrino.doctor.configure;

public enum FatType {
    WEIGHT,BONE,BODYFAT,MUSCLE,BODYWATER,VISFAT,BMR,BMI,PROTEIN,AGE,SCOURE,
}
