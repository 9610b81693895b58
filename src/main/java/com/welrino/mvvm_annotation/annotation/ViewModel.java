/*
 * Type annotation kept at runtime that names its model class by a required string, with an
 * optional viewModelName that defaults to empty.
 */
package com.welrino.mvvm_annotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModel {
    /**
     * ViewModel中对应的Model的名称
     */
    String modelClassName();

    String viewModelName() default "";
}
