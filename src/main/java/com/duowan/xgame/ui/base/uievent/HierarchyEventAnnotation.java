package com.duowan.xgame.ui.base.uievent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the event id and priority readable by reflection. The id stands under
 * value, eventId, id or overrideType.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HierarchyEventAnnotation {
    public int value() default 0;

    public int eventId() default 0;

    public int id() default 0;

    public int overrideType() default 0;

    public int priority() default 0;
}
