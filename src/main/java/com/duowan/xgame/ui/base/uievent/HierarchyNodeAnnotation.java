/*
 * A memberless marker that reflection can find on fields while the app runs.
 */
package com.duowan.xgame.ui.base.uievent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The compiler rejects this marker anywhere but on a field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HierarchyNodeAnnotation {
}
