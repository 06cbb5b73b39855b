package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 2.2's Legend (com.github.mikephil.charting), which no registry here
 * serves. The stand-in charts draw no legend.
 */
public class Legend extends ComponentBase {
}
