/*
 * Mutable holder of six string fields that DataModel$DataBean keeps as its all_field; setters
 * replace values without checks and getters return them, null until set.
 */
package com.qualatia.yys.model;

public class DataModel$DataBean$AllFieldBean {

    /**
     * All values, including date, are plain strings, so numeric or date parsing and any
     * empty-string handling fall to the caller.
     */
    private String before;
    private String date;
    private String forecast;
    private String jinyin;
    private String publish;
    private String yuankou;

    public String getBefore() {
        return this.before;
    }

    public String getDate() {
        return this.date;
    }

    public String getForecast() {
        return this.forecast;
    }

    public String getJinyin() {
        return this.jinyin;
    }

    public String getPublish() {
        return this.publish;
    }

    public String getYuankou() {
        return this.yuankou;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setJinyin(String jinyin) {
        this.jinyin = jinyin;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public void setYuankou(String yuankou) {
        this.yuankou = yuankou;
    }
}
