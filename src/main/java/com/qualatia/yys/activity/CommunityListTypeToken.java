/*
 * Subclassing Gson's TypeToken keeps ArrayList<CommunityModel> at runtime for parseList; the
 * stored handler does not affect getType.
 */
package com.qualatia.yys.activity;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.CommunityModel;

import java.util.ArrayList;

class CommunityListTypeToken extends TypeToken<ArrayList<CommunityModel>> {
    final PublishLoadHandler loadHandler;
    CommunityListTypeToken(PublishLoadHandler handler){
        loadHandler=handler;
    }
}
