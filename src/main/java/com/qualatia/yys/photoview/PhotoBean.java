package com.qualatia.yys.photoview;

import java.io.Serializable;

/**
 * One picture on the device, passed between screens in the "SELECT_PHOTO" list. Two beans with the
 * same path are the same picture, so a list sent back in finds its pictures again.
 */
public class PhotoBean implements Serializable {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PhotoBean && imagePath != null
                && imagePath.equals(((PhotoBean) other).imagePath);
    }

    @Override
    public int hashCode() {
        return imagePath == null ? 0 : imagePath.hashCode();
    }
}
