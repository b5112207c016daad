/*
 * Holds the bus id, price and seat of one entry. DollDeviceInfo.parseInfo builds one from each
 * object value of its seatMap JSON and stores it under the integer key.
 */
package com.module.old.bean;

import java.io.Serializable;

public class DollBusRoomExt implements Serializable {
    private int busId;
    private int price;
    private int seat;

    public int getBusId() {
        return busId;
    }

    public int getPrice() {
        return price;
    }

    public int getSeat() {
        return seat;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }
}
