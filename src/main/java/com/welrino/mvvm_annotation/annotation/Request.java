package com.welrino.mvvm_annotation.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 发送普通网络请求的注解<br>
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Request {
    /**
     * 配置返回解析对应类型的类的全名
     */
    String entityClass();

    /**
     * 配置请求的网络地址
     */
    String address() default "";
}
