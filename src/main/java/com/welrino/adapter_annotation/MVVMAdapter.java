/*
 * Runtime-retained annotation for types that describes an adapter: a required layout id string and
 * item data package, plus optional name, binding class and package strings and two flags.
 */
package com.welrino.adapter_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MVVMAdapter {

    String name() default "";

    /*
    adapter item的对应 layout id
     */
    String resId();

    boolean isBaseAdapter() default false;

    String resIdPackage() default "";

    String viewDataBinding() default "";

    String viewDataBindingPackage() default "";

    boolean isImportItemData() default false;

    String itemDataPackage();
}
