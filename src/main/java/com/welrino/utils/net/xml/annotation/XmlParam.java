/*
 * Field annotation, visible at run time, with an optional alias, so it can be placed on a field
 * without arguments.
 */
package com.welrino.utils.net.xml.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlParam {
    public String alias() default  "";
}
