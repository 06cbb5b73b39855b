/*
 * Top-level wrapper holding a status code, a type string and the DataModel$DataBean payload;
 * status defaults to 0 and data to null until set.
 */
package com.qualatia.yys.model;

public class DataModel {
    private DataModel$DataBean data;
    private int status;
    private String type;

    public DataModel$DataBean getData() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public void setData(DataModel$DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
