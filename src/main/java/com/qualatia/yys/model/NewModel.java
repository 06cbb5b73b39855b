/*
 * Serializable record for one article, holding text fields, identifiers including aid, preaid and
 * nextaid, and a numeric dateline; setters overwrite without checks and toString joins most fields
 * into one line.
 */
package com.qualatia.yys.model;

import java.io.Serializable;

public class NewModel implements Serializable {
    /**
     * Fixed at 1L so deserialization matches on this value rather than on a hash computed from the
     * class shape; changing it makes streams written with the old value fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String summary;
    private String fromurl;
    private String uid;
    /**
     * dateline is the only primitive field and defaults to 0; the other fields are strings that
     * start null.
     */
    private long dateline;
    private String pic;
    private String from;
    private String aid;
    private String nextaid;
    private String author;
    private String title;
    private String username;
    private String preaid;
    private String thumb;
    private String catid;
    /**
     * content is stored like the other strings but left out of toString, so printing an instance
     * never includes it.
     */
    private String content;

    public String getAid() {
        return this.aid;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getCatid() {
        return this.catid;
    }

    public String getContent() {
        return this.content;
    }

    public long getDateline() {
        return this.dateline;
    }

    public String getFrom() {
        return this.from;
    }

    public String getFromurl() {
        return this.fromurl;
    }

    public String getNextaid() {
        return this.nextaid;
    }

    public String getPic() {
        return this.pic;
    }

    public String getPreaid() {
        return this.preaid;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUsername() {
        return this.username;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromurl(String fromurl) {
        this.fromurl = fromurl;
    }

    public void setNextaid(String nextaid) {
        this.nextaid = nextaid;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreaid(String preaid) {
        this.preaid = preaid;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // dateline is printed inside quotes like the strings, e.g. a dateline of 0 gives
        // dateline='0', null fields print as the word null, and title comes after username rather
        // than in declaration order.
        return "NewModel{summary='" + this.summary + '\'' + ", fromurl='" + this.fromurl + '\'' + ", uid='" + this.uid + '\'' + ", dateline='" + this.dateline + '\'' + ", pic='" + this.pic + '\'' + ", from='" + this.from + '\'' + ", aid='" + this.aid + '\'' + ", nextaid='" + this.nextaid + '\'' + ", author='" + this.author + '\'' + ", username='" + this.username + '\'' + ", title='" + this.title + '\'' + ", preaid='" + this.preaid + '\'' + ", thumb='" + this.thumb + '\'' + ", catid='" + this.catid + '\'' + '}';
    }
}
