/*
 * Holds app-level module state: the lifecycle stages an activity can be in, and an observable
 * appOnForeground flag that is published under the key in Kvo_appOnForeground.
 */
package com.duowan.xgame.module.app;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.BaseModule2;

public class AppModuleData extends BaseModule2 {
    public static enum ActivityState {
        ActivityStateOnCreate, ActivityStateOnResume, ActivityStateOnPause, ActivityStateOnStop, ActivityStateOnDestroy
    }

    public static final String Kvo_appOnForeground = "appOnForeground";
    @KvoAnnotation(a = Kvo_appOnForeground)
    public boolean appOnForeground;
}
