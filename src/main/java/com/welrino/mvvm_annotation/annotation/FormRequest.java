/*
 * Method annotation kept at runtime that names, as a string, the class to parse the response into,
 * plus an address that defaults to empty.
 */
package com.welrino.mvvm_annotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface FormRequest {
    String entityClass();

    String address() default "";
}
