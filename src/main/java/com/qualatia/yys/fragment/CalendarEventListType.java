/*
 * Gives Gson the full generic type ArrayList<CalendarEventModel>, which a TypeToken subclass keeps
 * at runtime despite erasure, so calendar replies parse into typed lists.
 */
package com.qualatia.yys.fragment;

import com.google.gson.reflect.TypeToken;
import com.qualatia.yys.model.CalendarEventModel;

import java.util.ArrayList;

class CalendarEventListType extends TypeToken<ArrayList<CalendarEventModel>> {
    final CalendarResponseHandler host;

    CalendarEventListType(CalendarResponseHandler handler) {
        this.host = handler;
    }
}
