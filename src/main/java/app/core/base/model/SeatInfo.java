/*
 * Holds one seat's bus id, price and seat number as a serializable bean. BusInfo2.fromJson builds
 * one for each object entry of its seatMap payload.
 */
package app.core.base.model;

import java.io.Serializable;

public class SeatInfo implements Serializable {
    private int busId;
    private int price;
    private int seat;

    public int getPrice() {
        return price;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getBusId() {
        return busId;
    }

    public int getSeat() {
        return seat;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }
}
