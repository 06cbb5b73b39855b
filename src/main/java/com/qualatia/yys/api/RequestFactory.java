/*
 * Builds the query parameter sets for the app's server calls. Most builders start from
 * createBaseParams, which adds a key and time pair taken from a salt and the clock. They then add
 * a mod value naming the module and often a cat value naming the action. Calls made for the user
 * read uid and token from the application's stored user info, so that info must be non-null when
 * they run. Login, registration, password reset and user lookups build plain parameters with no
 * key or time.
 */
package com.qualatia.yys.api;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.util.StringUtils;
import com.qualatia.yys.model.UserInfoModel;

public class RequestFactory {
    private static RequestFactory instance;
    
    /**
     * The constructor is private, so instances come only from getInstance, which creates one on
     * the first call and returns that same one afterwards.
     */
    private RequestFactory () {
        
    }
    
    public static RequestFactory getInstance () {
        if (instance == null) {
            instance = new RequestFactory();
        }
        return instance;
    }
    
    public RequestParams getFavList (int page) {
        // getUserInfo must return a non-null model here, because its uid and token are read
        // directly.
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_forum");
        params.put("cat", "fav_list");
        params.put("uid", userInfo.getUid());
        params.put("token", userInfo.getToken());
        // A page of -1 leaves out the page field. Any other number, 0 included, is sent.
        if (page != -1)
            params.put("page", page);
        return params;
    }
    
    public RequestParams getNewsById (String id) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_news");
        params.put("id", id);
        return params;
    }
    
    public RequestParams getNewsByCategory (String category, int page) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_news");
        params.put("cat", category);
        params.put("page", page);
        return params;
    }
    
    public RequestParams getBbsList (String region, int page, String equipment) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_bbs");
        // The region is sent as cat and the equipment filter as only.
        params.put("cat", region);
        params.put("page", page);
        params.put("only", equipment);
        return params;
    }
    
    public RequestParams getLoginParams (String username, String passwd) {
        // This starts from empty parameters, so login carries no key or time field.
        RequestParams params = new RequestParams();
        params.put("mobile", username);
        params.put("password", passwd);
        return params;
    }
    
    public RequestParams getFeedbackParams (String name, String mobile, String content) {
        RequestParams params = createBaseParams();
        params.put("cat", "feedback");
        params.put("mod", "yuanyou_about");
        params.put("name", name);
        // The mobile argument is sent under the key contact.
        params.put("contact", mobile);
        params.put("content", content);
        return params;
    }
    
    // signs every request with a key derived from the salt and the current time in seconds
    public RequestParams createBaseParams () {
        RequestParams params = new RequestParams();
        // Key is md5(md5(salt) + seconds). For example, 1700000000123 ms becomes
        // 1700000000. The clock is read once, so key and time name the same second.
        long time = System.currentTimeMillis() / 1000;
        // The inner hash depends only on the constant, so it is the same on every call; only the
        // outer hash changes from second to second.
        String key = StringUtils.md5(StringUtils.md5("API_SALT_PLACEHOLDER") + time);
        params.put("key", key);
        params.put("time", time);
        return params;
    }
    
    public RequestParams getForumList (int page) {
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_forum");
        params.put("cat", "list");
        params.put("uid", userInfo.getUid());
        params.put("token", userInfo.getToken());
        if (page != -1)
            params.put("page", page);
        return params;
    }
    
    public RequestParams getBbsByCategory (String category) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_bbs");
        params.put("cat", category);
        return params;
    }
    
    public RequestParams getKuaixunList (String linkId, int page) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_kuaixun");
        // Both fields are optional: a null linkId leaves out linkid and a page of -1 leaves out
        // page, so getKuaixunList(null, -1) sends only the base fields and mod.
        if (linkId != null)
            params.put("linkid", linkId);
        if (page != -1)
            params.put("page", page);
        return params;
    }
    
    public RequestParams getUserParams (String uid, String token) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("token", token);
        return params;
    }
    
    public RequestParams getRegisterParams (String mobile, String password, String smsCode) {
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("mobile_verify", smsCode);
        return params;
    }
    
    /**
     * The new password goes with the same fields as a registration.
     */
    public RequestParams findPasswordParams (String mobile, String password, String smsCode) {
        return getRegisterParams(mobile, password, smsCode);
    }
    
    public RequestParams getHotNews () {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_news");
        params.put("cat", "hot");
        return params;
    }
    
    public RequestParams getThreadDetail (String tid) {
        RequestParams params = createBaseParams();
        // As with the other user calls, a null user info would make the next line throw before any
        // parameter is added.
        UserInfoModel user = YysApplicaton.getInstance().getUserInfo();
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        params.put("mod", "yuanyou_bbs");
        params.put("tid", tid);
        return params;
    }
    
    public RequestParams getForumThreads (String cat, String fid) {
        UserInfoModel user = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_forum");
        params.put("cat", cat);
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        // The fid argument is sent under the key tid.
        params.put("tid", fid);
        return params;
    }
    
    public RequestParams getPostParams (String boardId, String topic, String text) {
        UserInfoModel user = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        // No mod or cat is added here, so the request carries only the base fields, the user's uid
        // and token, and fid, title and content.
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        params.put("fid", boardId);
        params.put("title", topic);
        params.put("content", text);
        return params;
    }
    
    public RequestParams getFeedbackPage () {
        RequestParams params = createBaseParams();
        params.put("cat", "feedback");
        params.put("mod", "yuanyou_about");
        return params;
    }
    
    public RequestParams getCalendar (String yearMonth) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_rili");
        // yearMonth is passed through as the date field without any check on its format.
        params.put("date", yearMonth);
        return params;
    }
    
    public RequestParams getReplyParams (String fid, String text) {
        UserInfoModel user = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("uid", user.getUid());
        params.put("token", user.getToken());
        // The fid argument is sent as tid, and as in getPostParams no mod or cat is added.
        params.put("tid", fid);
        params.put("content", text);
        return params;
    }
    
    public RequestParams getDataList () {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_shuju");
        params.put("cat", "list");
        return params;
    }
    
    public RequestParams getDataByCategory (String category) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_shuju");
        params.put("cat", category);
        return params;
    }
    
    public RequestParams getVersionParams () {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_about");
        params.put("cat", "version");
        params.put("os", "android");
        return params;
    }
    
    public RequestParams getSmsRegParams (String mobile) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_member");
        // The SMS builders differ only in cat, sms_reg here and sms_pass below, and both send the
        // mobile number to the member module.
        params.put("cat", "sms_reg");
        params.put("mobile", mobile);
        return params;
    }
    
    public RequestParams getSmsPassParams (String mobile) {
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_member");
        params.put("cat", "sms_pass");
        params.put("mobile", mobile);
        return params;
    }
    
    public RequestParams getFavDeleteParams (String tid) {
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_forum");
        params.put("cat", "fav_del");
        params.put("uid", userInfo.getUid());
        params.put("token", userInfo.getToken());
        params.put("tid", tid);
        return params;
    }
    
    public RequestParams getDeleteThreadParams (String tid) {
        UserInfoModel userInfo = YysApplicaton.getInstance().getUserInfo();
        RequestParams params = createBaseParams();
        params.put("mod", "yuanyou_forum");
        // The fields are the same as in getFavDeleteParams except cat, which is del_tid here
        // instead of fav_del.
        params.put("cat", "del_tid");
        params.put("uid", userInfo.getUid());
        params.put("token", userInfo.getToken());
        params.put("tid", tid);
        return params;
    }
}
