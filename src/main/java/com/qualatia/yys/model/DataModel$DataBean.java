/*
 * Payload object of DataModel that groups a title and cat with the all_field record, a list of row
 * beans, a nested stat table, the stat_field name list and the stat_set settings.
 */
package com.qualatia.yys.model;

import java.util.List;

public class DataModel$DataBean {
    private DataModel$DataBean$AllFieldBean all_field;
    private String cat;
    private List<DataModel$DataBean$ListBean> list;
    /**
     * A list of lists of Double, so entries may be null; nothing here ties the length of an inner
     * list to the size of stat_field.
     */
    private List<List<Double>> stat;
    private List<String> stat_field;
    private DataModel$DataBean$StatSetBean stat_set;
    private String title;

    public DataModel$DataBean$AllFieldBean getAll_field() {
        return this.all_field;
    }

    public String getCat() {
        return this.cat;
    }

    /**
     * Getters hand back the stored lists, not copies, so a caller mutating them changes this bean;
     * each is null until its setter runs.
     */
    public List<DataModel$DataBean$ListBean> getList() {
        return this.list;
    }

    public List<List<Double>> getStat() {
        return this.stat;
    }

    public List<String> getStat_field() {
        return this.stat_field;
    }

    public DataModel$DataBean$StatSetBean getStat_set() {
        return this.stat_set;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAll_field(DataModel$DataBean$AllFieldBean all_field) {
        this.all_field = all_field;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setList(List<DataModel$DataBean$ListBean> list) {
        this.list = list;
    }

    public void setStat(List<List<Double>> stat) {
        this.stat = stat;
    }

    public void setStat_field(List<String> stat_field) {
        this.stat_field = stat_field;
    }

    public void setStat_set(DataModel$DataBean$StatSetBean stat_set) {
        this.stat_set = stat_set;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
