/*
 * Holds one share choice: its icon resource, its label and the helper that owns it.
 */
package com.qualatia.yys.share;

class ShareItem {

	int iconRes;
	String label;
	final ShareDialogHelper owner;

	ShareItem(ShareDialogHelper owner, int iconRes, String label) {
		this.owner = owner;
		this.iconRes = iconRes;
		this.label = label;
	}
}
