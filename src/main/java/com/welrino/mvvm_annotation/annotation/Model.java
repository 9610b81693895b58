/*
 * Type annotation kept at runtime, with an optional modelName that stays empty unless given.
 */
package com.welrino.mvvm_annotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Model {
    String modelName() default "";
}
