/*
 * Serializable price snapshot for one product that records its creation time in inpuTime and can
 * deep-copy itself by writing to and reading back from an in-memory object stream; toString prints
 * the name, time, prices and volume.
 */
package com.qualatia.yys.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ProductModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private double highprice;
    /**
     * Taken from the system clock when an instance is constructed and has no setter;
     * deserialization does not rerun this initializer, so clones keep the original timestamp.
     */
    private long inpuTime = System.currentTimeMillis();
    private double latestprice;
    private double lowprice;
    private String name;
    private double openprice;
    private double precloseprice;
    /**
     * time and volume are ints, so values above 2,147,483,647 cannot be stored; prices are
     * doubles.
     */
    private int time;
    private int volume;

    // Deep copy through Java serialization
    @Override
    public ProductModel clone() {
        // Declared outside the try so the finally block can close whichever streams were opened,
        // even if construction fails partway.
        ObjectInputStream objectInputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            // Writes every non-transient field; since all are primitives or String, the copy
            // shares only immutable strings with the original.
            objectOutputStream.writeObject(this);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Reading back yields a new instance equal field by field, cast to ProductModel.
            return (ProductModel) objectInputStream.readObject();
        } catch (IOException ioException) {
            // Checked failures are wrapped in unchecked exceptions, so callers of clone need no
            // throws clause but may still see RuntimeException.
            throw new RuntimeException("Clone Object failed in IO.", ioException);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new RuntimeException("Class not found.", classNotFoundException);
        } finally {
            // Close failures are swallowed because by then the copy is already produced or an
            // exception is already propagating.
            try {
                if (objectOutputStream != null)
                    objectOutputStream.close();
                if (objectInputStream != null)
                    objectInputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public double getHighprice() {
        return this.highprice;
    }

    public long getInpuTime() {
        return this.inpuTime;
    }

    public double getLatestprice() {
        return this.latestprice;
    }

    public double getLowprice() {
        return this.lowprice;
    }

    public String getName() {
        return this.name;
    }

    public double getOpenprice() {
        return this.openprice;
    }

    public double getPrecloseprice() {
        return this.precloseprice;
    }

    public int getTime() {
        return this.time;
    }

    public int getVolume() {
        return this.volume;
    }

    public void setHighprice(double highprice) {
        this.highprice = highprice;
    }

    public void setLatestprice(double latestprice) {
        this.latestprice = latestprice;
    }

    public void setLowprice(double lowprice) {
        this.lowprice = lowprice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenprice(double openprice) {
        this.openprice = openprice;
    }

    public void setPrecloseprice(double precloseprice) {
        this.precloseprice = precloseprice;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // inpuTime is not printed.
        return "ProductModel{name='" + this.name + '\'' + ", time=" + this.time + ", latestprice=" + this.latestprice + ", openprice=" + this.openprice + ", highprice=" + this.highprice + ", lowprice=" + this.lowprice + ", precloseprice=" + this.precloseprice + ", volume=" + this.volume + '}';
    }
}
