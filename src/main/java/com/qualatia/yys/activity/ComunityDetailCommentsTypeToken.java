/*
 * Captures the generic type List<CommunityModel> so Gson can report it at runtime when the comment
 * list is parsed; it holds the handler that creates it.
 */
package com.qualatia.yys.activity;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.CommunityModel;

import java.util.List;

/**
 * Comunity detail comments type token.
 */
class ComunityDetailCommentsTypeToken extends TypeToken<List<CommunityModel>> {
    final ComunityDetailCommentsHandler handler;
    ComunityDetailCommentsTypeToken(ComunityDetailCommentsHandler target){
        this.handler = target;
    }

}
