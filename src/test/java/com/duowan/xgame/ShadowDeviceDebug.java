package com.duowan.xgame;

import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDebug;

/**
 * Debug as a device has it: stopping method tracing when none runs does nothing (Robolectric's
 * shadow throws), as every GActivity does on destroy.
 */
@Implements(Debug.class)
public class ShadowDeviceDebug extends ShadowDebug {
    @Implementation
    protected static void stopMethodTracing() {
    }
}
