/*
 * Empty subclass of WBShareCallBackActivity that takes all its behaviour from that library class.
 */
package com.qualatia.yys.share;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
