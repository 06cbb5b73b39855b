/*
 * Captures the type ArrayList<CommunityModel> so Gson can parse the favourites data array into a
 * typed list. The outer handler is only stored.
 */
package com.qualatia.yys.activity;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.CommunityModel;

import java.util.ArrayList;

class CommunityModelListToken extends TypeToken<ArrayList<CommunityModel>> {
	final CollectListResponseHandler outer;

	CommunityModelListToken(CollectListResponseHandler outer) {
		super();
		this.outer = outer;
	}
}
