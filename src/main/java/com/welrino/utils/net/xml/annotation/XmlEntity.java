/*
 * Field annotation, visible at run time, that must name the class a field maps to; only the alias
 * may be left out.
 */
package com.welrino.utils.net.xml.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface XmlEntity {
    /**
     * @return 变量对应类
     */
    public Class<?> entityClass();
    public String alias() default  "";
}
