package com.duowan.fw.kvo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a field: an observed property of a Kvo source. The property name stands under name or a, the
 * column index under index or d, and 2 under flag, g or keyType marks the key.
 * On a method: a handler of changes of a property of targetClass. The property name stands under one
 * of name, a, className, value, key, prop or field; the class under one of targetClass, c,
 * objectClass, cates, thiz, target, modelClass, kvoCls or refClass; the thread under one of flag, e,
 * thread, mode, options, option, notifyMode, kvoType, tag, viewUpdate, invokeMode, kvoEvent or
 * stringResolver: 0 runs it on the setter's thread, 1 on the main thread, 2 on a worker thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface KvoAnnotation {
    String name() default "";
    String a() default "";
    String className() default "";
    String value() default "";
    String key() default "";
    String prop() default "";
    String field() default "";

    Class<?> targetClass() default Void.class;
    Class<?> c() default Void.class;
    Class<?> objectClass() default Void.class;
    Class<?> cates() default Void.class;
    Class<?> thiz() default Void.class;
    Class<?> target() default Void.class;
    Class<?> modelClass() default Void.class;
    Class<?> kvoCls() default Void.class;
    Class<?> refClass() default Void.class;

    int flag() default 0;
    int e() default 0;
    int g() default 0;
    int keyType() default 0;
    int thread() default 0;
    int mode() default 0;
    int options() default 0;
    int option() default 0;
    int notifyMode() default 0;
    int kvoType() default 0;
    int tag() default 0;
    int viewUpdate() default 0;
    int invokeMode() default 0;
    int kvoEvent() default 0;
    int stringResolver() default 0;

    int index() default -1;
    int d() default -1;
}
