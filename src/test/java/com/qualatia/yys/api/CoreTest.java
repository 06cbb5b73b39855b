/*
 * Checks the networking core without a server: ResponseParser's fallbacks on missing or malformed
 * JSON, the parameters that RequestFactory builds including the time-based key, and storing and
 * clearing the logged-in user through UserInfoPrefs. The request checks all go through fields(),
 * which turns RequestParams into a map by splitting its string form.
 */
package com.qualatia.yys.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.loopj.android.http.RequestParams;
import com.qualatia.yys.YysApplicaton;
import com.qualatia.yys.model.UserInfoModel;
import com.qualatia.yys.prefs.UserInfoPrefs;
import com.qualatia.yys.util.StringUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    static Map<String, String> fields(RequestParams params) {
        Map<String, String> map = new HashMap<>();
        for (String pair : params.toString().split("&")) {
            // Splits on the first = only, so a value containing = stays whole, and a pair with no
            // = maps to an empty value. An empty params string gives a single entry with an empty
            // key.
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return map;
    }

    @Test
    public void parserFallsBackOnMissingOrMalformedFields() throws Exception {
        ResponseParser parser = ResponseParser.getInstance();
        JSONObject ok = new JSONObject("{\"status\":1,\"error\":\"bad\",\"data\":[1,2]}");
        assertEquals(1, parser.getStatus(ok));
        assertEquals("bad", parser.getError(ok));
        assertEquals(2, parser.getDataArray(ok).length());
        // data here is an array, so reading it as an object gives null.
        assertNull(parser.getDataObject(ok));

        JSONObject empty = new JSONObject("{\"status\":\"x\"}");
        // A non-numeric status and a null object both read as -1, while getInt on the same field
        // falls back to -10.
        assertEquals(-1, parser.getStatus(empty));
        assertEquals(-1, parser.getStatus(null));
        assertEquals(-10, parser.getInt(empty, "status"));
        assertEquals("", parser.getError(empty));
        assertNull(parser.getDataArray(empty));
        // The string-based getters return null for text that is not JSON, empty, or missing the
        // key.
        assertNull(parser.getString("not json", "a"));
        assertNull(parser.getJsonArray("", "a"));
        assertNull(parser.getObject("{}", "MarketMap"));
        assertEquals("[1]", parser.getObject("{\"MarketMap\":[1]}", "MarketMap").toString());
        // A malformed list parses to an empty list, not null.
        assertTrue(parser.parseList("{not a list", new com.google.gson.reflect.TypeToken<java.util.List<String>>() {}.getType()).isEmpty());
    }

    @Test
    public void baseParamsAreSignedWithTheTime() {
        Map<String, String> base = fields(RequestFactory.getInstance().createBaseParams());
        long time = Long.parseLong(base.get("time"));
        // The time is in seconds and within one second of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - time) <= 1);
        String salt = StringUtils.md5("API_SALT_PLACEHOLDER");
        // The key is md5 of the salt's md5 followed by the time; the time read back or one second
        // before it is accepted.
        assertTrue(base.get("key").equals(StringUtils.md5(salt + time))
                || base.get("key").equals(StringUtils.md5(salt + (time - 1))));
        // An md5 digest as 32 hex characters.
        assertEquals(32, base.get("key").length());

        // Login parameters carry no signature; a page of -1 and a null link id are left out.
        Map<String, String> login = fields(RequestFactory.getInstance().getLoginParams("138", "pw"));
        assertEquals("138", login.get("mobile"));
        assertFalse(login.containsKey("key"));
        Map<String, String> flash = fields(RequestFactory.getInstance().getKuaixunList(null, -1));
        assertEquals("yuanyou_kuaixun", flash.get("mod"));
        // A null link id and a page of -1 leave out linkid and page.
        assertFalse(flash.containsKey("linkid") || flash.containsKey("page"));
        // The third argument goes out as mobile_verify.
        assertEquals("abc", fields(RequestFactory.getInstance().findPasswordParams("1", "2", "abc")).get("mobile_verify"));
    }

    @Test
    public void storedUserIsReadBackUntilCleared() {
        YysApplicaton app = YysApplicaton.getInstance();
        // No user is stored at the start.
        assertFalse(app.isLogin());
        // The user is saved as JSON and getUserInfo reads it back into a model, with gender as a
        // number.
        UserInfoPrefs.saveUserinfo(app, "{\"uid\":\"7\",\"token\":\"t\",\"username\":\"ann\",\"gender\":2,\"birthyear\":\"1990\"}");
        UserInfoModel user = app.getUserInfo();
        assertEquals("7", user.getUid());
        assertEquals("ann", user.getUsername());
        assertEquals(2, user.getGender());
        assertTrue(app.isLogin());
        Map<String, String> fav = fields(RequestFactory.getInstance().getFavList(3));
        // Requests made after login carry the stored token.
        assertEquals("t", fav.get("token"));
        assertEquals("3", fav.get("page"));
        UserInfoPrefs.clearUserinfo(app);
        // Clearing the prefs leaves the application with no user.
        assertNull(app.getUserInfo());
    }
}
