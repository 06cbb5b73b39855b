package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart 2.2's Easing (com.github.mikephil.charting), which no registry here
 * serves: the name of an animation curve. The stand-in charts do not animate.
 */
public class Easing {
    public enum EasingOption {
        EaseInOutQuart
    }
}
