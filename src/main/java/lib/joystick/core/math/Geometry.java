package lib.joystick.core.math;

/**
 * Plane geometry in view coordinates (y grows downwards).
 */
public final class Geometry {

    private Geometry() {
    }

    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * The point at the given distance from (x1, y1) on the ray towards (x2, y2), as {x, y}. For
     * (0, 0) towards (30, 40) at distance 10 it is (6, 8).
     */
    public static double[] pointAtDistance(double x1, double y1, double x2, double y2, double distance) {
        double length = distance(x1, y1, x2, y2);
        if (length == 0) {
            return new double[]{x1, y1};
        }
        return new double[]{x1 + (x2 - x1) / length * distance, y1 + (y2 - y1) / length * distance};
    }

    /**
     * Angle in degrees of (x2, y2) seen from (x1, y1), measured from straight down towards the
     * right: below is 0, right 90, above 180, left -90.
     */
    public static double angle(double x1, double y1, double x2, double y2) {
        return Math.toDegrees(Math.atan2(x2 - x1, y2 - y1));
    }
}
