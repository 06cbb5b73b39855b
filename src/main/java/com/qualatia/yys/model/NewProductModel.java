/*
 * Mutable record of one quoted product: name, variety, time and a set of price, change and volume
 * values, all kept as strings; getters return fields directly and setters replace them without
 * parsing or checks.
 */
package com.qualatia.yys.model;

public class NewProductModel {

    /**
     * Every field is a String that starts null, so callers must check for null before parsing.
     */
    private String change;
    private String closeyes;
    private String lastclear;
    /**
     * Price fields such as latestpri, maxpri, minpri and openpri are text, so comparing them as
     * strings does not follow numeric order: "10.5" sorts before "9.8".
     */
    private String latestpri;
    private String limit;
    private String maxpri;
    private String midpri;
    private String minpri;
    private String name;
    private String open;
    private String openpri;
    private String quantpri;
    private String time;
    private String todayopen;
    /**
     * totalvol is text as well; a value with separators or an empty string would make
     * Long.parseLong or Double.parseDouble throw NumberFormatException.
     */
    private String totalvol;
    private String variety;
    private String yespri;

    public String getChange() {
        // Getters read fields without this., which is equivalent here because no parameter or
        // local shadows them.
        return change;
    }

    public String getCloseyes() {
        return closeyes;
    }

    public String getLastclear() {
        return lastclear;
    }

    public String getLatestpri() {
        return latestpri;
    }

    public String getLimit() {
        return limit;
    }

    public String getMaxpri() {
        return maxpri;
    }

    public String getMidpri() {
        return midpri;
    }

    public String getMinpri() {
        return minpri;
    }

    public String getName() {
        return name;
    }

    public String getOpen() {
        return open;
    }

    public String getOpenpri() {
        return openpri;
    }

    public String getQuantpri() {
        return quantpri;
    }

    public String getTime() {
        return time;
    }

    public String getTodayopen() {
        return todayopen;
    }

    public String getTotalvol() {
        return totalvol;
    }

    public String getVariety() {
        return variety;
    }

    public String getYespri() {
        return yespri;
    }

    /**
     * Setters store the argument as given, so trimming or formatting the text is up to the caller.
     */
    public void setChange(String change) {
        this.change = change;
    }

    public void setCloseyes(String closeyes) {
        this.closeyes = closeyes;
    }

    public void setLastclear(String lastclear) {
        this.lastclear = lastclear;
    }

    public void setLatestpri(String latestpri) {
        this.latestpri = latestpri;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setMaxpri(String maxpri) {
        this.maxpri = maxpri;
    }

    public void setMidpri(String midpri) {
        this.midpri = midpri;
    }

    public void setMinpri(String minpri) {
        this.minpri = minpri;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setOpenpri(String openpri) {
        this.openpri = openpri;
    }

    public void setQuantpri(String quantpri) {
        this.quantpri = quantpri;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTodayopen(String todayopen) {
        this.todayopen = todayopen;
    }

    public void setTotalvol(String totalvol) {
        this.totalvol = totalvol;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public void setYespri(String yespri) {
        this.yespri = yespri;
    }
}
