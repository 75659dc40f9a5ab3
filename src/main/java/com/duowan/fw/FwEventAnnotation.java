package com.duowan.fw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler of a named event sent through EventCenter. The event name stands under one of
 * event, a, name, value, fwEvent, eventname or id; the thread it runs on under one of thread, mode,
 * threadType, c, type, sync, flags, sender or order: 0 runs it on the sender's thread, 1 on the main
 * thread, 2 on a worker thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FwEventAnnotation {
    String event() default "";
    String a() default "";
    String name() default "";
    String value() default "";
    String fwEvent() default "";
    String eventname() default "";
    String id() default "";

    int thread() default 0;
    int mode() default 0;
    int threadType() default 0;
    int c() default 0;
    int type() default 0;
    int sync() default 0;
    int flags() default 0;
    int sender() default 0;
    int order() default 0;
}
