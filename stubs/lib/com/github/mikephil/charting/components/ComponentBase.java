package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 2.2's ComponentBase (com.github.mikephil.charting), which no
 * registry here serves: a part of a chart that can be switched off.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
