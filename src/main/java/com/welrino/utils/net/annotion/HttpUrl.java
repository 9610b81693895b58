/*
 * Class-level annotation, visible at run time, holding a path, a url and a judge flag; all three
 * are required because none has a default.
 */
package com.welrino.utils.net.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpUrl {
    public String path();
    public String url();
    public boolean judge();
}
