package app.common.app.widget.seattag;

import android.graphics.Bitmap;

/**
 * One seat label drawn by SeatTagView: where it stands (width as x, index as y, height as the
 * rotation), its box size (seatType, y), its texts (status, row, seatId, multiple) and icon. The
 * view writes the drawn box's bounds back through setScale, setWeight, setRadius and setAngle.
 */
public class SeatTag {
    private int width;
    private int index;
    private int height;
    private int seatType;
    private int y;
    private int status;
    private int row;
    private int seatId;
    private int multiple;
    private Bitmap bitmap;
    private float scale;
    private float weight;
    private float radius;
    private float angle;

    public int getWidth() {
        return width;
    }

    public int getIndex() {
        return index;
    }

    public int getHeight() {
        return height;
    }

    public int getSeatType() {
        return seatType;
    }

    public int getY() {
        return y;
    }

    public int getStatus() {
        return status;
    }

    public int getRow() {
        return row;
    }

    public int getSeatId() {
        return seatId;
    }

    public int getMultiple() {
        return multiple;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
