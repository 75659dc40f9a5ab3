package com.duowan.mobile;

public class Constant {
    /**
     * How a video picture fills its view: whole and letterboxed, or filling it and cropped.
     */
    public enum ScaleMode {
        AspectFit,
        ClipToBounds,
    }

    /**
     * The corner a water mark is placed from.
     */
    public enum WaterMarkOrigin {
        LeftTop,
        LeftBottom,
        RightTop,
    }
}
