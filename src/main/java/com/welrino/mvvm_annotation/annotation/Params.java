/*
 * Marker annotation with no members, kept at runtime and placed on method parameters.
 */
package com.welrino.mvvm_annotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Params {
}
