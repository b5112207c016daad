/*
 * Interpolates points along a cubic Bezier curve for property animations; the two control points
 * are fixed at construction, and the animator supplies the start and end points on each frame.
 */
package app.ui.common.widget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF controlPoint1;
    private PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    /**
     * @param t              运动时间的比例
     */
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {

        // i is 1 - t, so the result equals startValue at t = 0 and endValue at t = 1; at t = 0.5
        // the four weights are 0.125, 0.375, 0.375 and 0.125.
        float i = 1.0f - t;
        PointF pointF = new PointF();

        // 三次方贝塞尔曲线
        // 计算当前 time 的运动位置 x 、y
        pointF.x = i * i * i * startValue.x
                + 3 * i * i * t * controlPoint1.x
                + 3 * i * t * t * controlPoint2.x
                + t * t * t * endValue.x;

        pointF.y = i * i * i * startValue.y
                + 3 * i * i * t * controlPoint1.y
                + 3 * i * t * t * controlPoint2.y
                + t * t * t * endValue.y;

        return pointF;
    }
}
