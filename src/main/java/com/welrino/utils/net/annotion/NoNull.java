/*
 * Field annotation, visible at run time, whose required error string can be read by reflection
 * when the field is checked.
 */
package com.welrino.utils.net.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 判断时的限制条件
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NoNull {
    public String error();
}
