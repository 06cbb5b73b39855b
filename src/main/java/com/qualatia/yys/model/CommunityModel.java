/*
 * Mutable record for one community post, pairing author and post identifiers with text fields and
 * counters; setters overwrite without validation and getters return the stored values.
 */
package com.qualatia.yys.model;

public class CommunityModel {
    /**
     * Reference fields start null until a setter runs, so readers of author, subject or message
     * must allow for null.
     */
    private String author;
    private String authorid;
    private String avatar;
    /**
     * dateline is a long that starts at 0, so an unset post reads as 0 rather than null; no unit
     * is fixed here.
     */
    private long dateline;
    private String favid;
    /**
     * favtimes, replies and views are ints that default to 0, which cannot be told apart from a
     * real zero count.
     */
    private int favtimes;
    private String fid;
    private String message;
    private int replies;
    private String subject;
    private String tid;
    private int views;

    public String getAuthor() {
        return this.author;
    }

    public String getAuthorid() {
        return this.authorid;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public long getDateline() {
        return this.dateline;
    }

    public String getFavid() {
        return this.favid;
    }

    public int getFavtimes() {
        return this.favtimes;
    }

    public String getFid() {
        return this.fid;
    }

    public String getMessage() {
        return this.message;
    }

    public int getReplies() {
        return this.replies;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTid() {
        return this.tid;
    }

    public int getViews() {
        return this.views;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public void setFavid(String favid) {
        this.favid = favid;
    }

    public void setFavtimes(int favtimes) {
        this.favtimes = favtimes;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
