/*
 * Serializable record for one news-flash item, with color, type, title, linkid and two time
 * values; setters overwrite fields and getters return them unchanged.
 */
package com.qualatia.yys.model;

import java.io.Serializable;

public class NewsFlashModel implements Serializable {
    /**
     * Explicit version 1L means stream compatibility is decided by this value, not by the class
     * shape.
     */
    private static final long serialVersionUID = 1L;
    private String color;
    private String inputtime;
    private String linkid;
    /**
     * newtime is a long defaulting to 0 while inputtime is a string, and nothing here keeps the
     * two consistent.
     */
    private long newtime;
    private String title;
    private String type;

    public String getColor() {
        return this.color;
    }

    public String getInputtime() {
        return this.inputtime;
    }

    public String getLinkid() {
        return this.linkid;
    }

    public long getNewtime() {
        return this.newtime;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public void setNewtime(long newtime) {
        this.newtime = newtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
