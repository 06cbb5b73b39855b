package com.qualatia.yys;

import com.qualatia.yys.model.TypeModel;

import java.util.List;

/**
 * Holds the community categories loaded by CommunityFragment for the screens that pick one.
 */
public class AppDataManager {
    private static AppDataManager instance;

    private List<TypeModel> typeList;

    public static AppDataManager getInstance() {
        if (instance == null) {
            instance = new AppDataManager();
        }
        return instance;
    }

    public List<TypeModel> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeModel> typeList) {
        this.typeList = typeList;
    }
}
