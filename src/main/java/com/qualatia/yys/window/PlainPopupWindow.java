/*
 * Adds nothing to PopupWindow; it behaves exactly like its parent.
 */
package com.qualatia.yys.window;

import android.widget.PopupWindow;

public class PlainPopupWindow extends PopupWindow {
}
