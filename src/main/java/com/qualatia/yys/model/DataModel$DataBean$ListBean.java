/*
 * One row of the list held by DataModel$DataBean: six string fields plus a final link back to the
 * DataModel$DataBean passed at construction.
 */
package com.qualatia.yys.model;

public class DataModel$DataBean$ListBean {

    /**
     * Set once in the only constructor and never changed, so a row cannot be created without
     * naming a parent bean, though null may be passed.
     */
    final DataModel$DataBean dataBean;
    /**
     * Row values are strings that start null; setters replace them without parsing or checks.
     */
    private String before;
    private String date;
    private String forecast;
    private String jinyin;
    private String publish;
    private String yuanyou;

    public DataModel$DataBean$ListBean(DataModel$DataBean dataBean) {
        this.dataBean = dataBean;

    }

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

    public String getYuanyou() {
        return this.yuanyou;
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

    public void setYuanyou(String yuanyou) {
        this.yuanyou = yuanyou;
    }
}
