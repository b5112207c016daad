/*
 * Serializable holder for one seat's busId, price and seat number, filled field by field by
 * RoomInfo.fromJson from each seatMap entry, with 0 for any key that is absent.
 */
package app.base.data.bean;

import java.io.Serializable;

public class SeatInfo implements Serializable {

    private int busId; //娃娃机id
    private int price; //娃娃机价格
    private int seat;  //座位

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
