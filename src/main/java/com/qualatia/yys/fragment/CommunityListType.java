/*
 * Gives Gson the runtime generic type ArrayList<CommunityModel> so a page of community posts
 * parses into typed models.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.CommunityModel;

import java.util.ArrayList;

class CommunityListType extends TypeToken<ArrayList<CommunityModel>> {
    final CommunityPageResponseHandler host;

    CommunityListType(CommunityPageResponseHandler handler) {
        this.host = handler;
    }
}
