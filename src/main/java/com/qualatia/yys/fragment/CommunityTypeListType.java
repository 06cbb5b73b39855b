/*
 * Gives Gson the runtime generic type ArrayList<TypeModel> so the community category reply parses
 * into typed models.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.TypeModel;

import java.util.ArrayList;

class CommunityTypeListType extends TypeToken<ArrayList<TypeModel>> {
    final CommunityTypeResponseHandler host;

    CommunityTypeListType(CommunityTypeResponseHandler handler) {
        this.host = handler;
    }
}
