package com.qualatia.yys.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信分享结果回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}
