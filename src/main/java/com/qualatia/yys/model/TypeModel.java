/*
 * Mutable triple of title, cat and fid strings with an empty constructor and a two-argument one.
 */
package com.qualatia.yys.model;

public class TypeModel
{
  private String title;
  private String cat;
  private String fid;

    public TypeModel() {

    }

    /**
     * Sets only title and cat; fid stays null until setFid runs.
     */
    public TypeModel(String title, String cat) {
        this.title = title;
        this.cat = cat;
    }

    public String getCat() {
        return this.cat;
    }

    public String getFid() {
        return this.fid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
