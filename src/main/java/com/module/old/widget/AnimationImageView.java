/*
 * An image view that flies along a quadratic Bézier curve from startPosition to endPosition over
 * one second, then removes itself from its parent. startAnimation builds a ValueAnimator of Points
 * with PointEvaluator, using a control point midway in x and 70 dp above the start.
 * onAnimationUpdate moves the view to each point. Both positions must be set before
 * startAnimation, or nothing happens.
 */
package com.module.old.widget;

import android.animation.ValueAnimator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AnimationImageView extends AppCompatImageView implements ValueAnimator.AnimatorUpdateListener {
    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public Point endPosition;
    public Point startPosition;
    private Context appContext;
    public AnimationImageView(Context context) {
        super(context);
        appContext = context;
    }



    /**
     * Scales by densityDpi over 160, so 70 dp at 480 dpi gives 210 px.
     */
    public static float dpToPx(float dps, Context context) {
        return dps * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    public AnimationImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        appContext = context;

    }
    public void startAnimation(){
        if (startPosition != null && endPosition != null){
            // A control point above the start makes the path arc upward before descending to the
            // end point.
            Point middlePoint = new Point((startPosition.x + endPosition.x) / 2, (int)(startPosition.y - dpToPx(70, appContext)));
            ValueAnimator objectAnimator = ValueAnimator.ofObject(new PointEvaluator(middlePoint), startPosition, endPosition);
            objectAnimator.addUpdateListener(this);
            objectAnimator.setDuration(1000);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((ViewGroup)getParent()).removeView(AnimationImageView.this);
                }
            });
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();
        }
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Point point = (Point) animation.getAnimatedValue();
        setX(point.x);
        setY(point.y);
        invalidate();
    }

    public void setStartPosition(Point startPosition){
        // Mutates the caller's Point, moving it 10 px up before storing that same object.
        startPosition.y = startPosition.y - 10;
        this.startPosition = startPosition;
    }
    public class PointEvaluator implements TypeEvaluator<Point> {
        private Point controlPoint;
        public PointEvaluator(Point middlePoint){
            this.controlPoint = middlePoint;
        }
        @Override
        public Point evaluate(float t, Point startValue, Point endValue) {
            /*
                二阶贝塞尔曲线
                P = (1-t)*(1-t)*起始点 + 2t*(1-t)*控制点 +t*t*结束点
             */
            int x = (int)((1-t)*(1-t)*startValue.x + 2*t*(1-t)*controlPoint.x +t*t*endValue.x);
            // At t = 0.5 the point is a quarter of the start, half of the control and a quarter of
            // the end, so the curve reaches the control point only in its pull, never exactly.
            int y = (int)((1-t)*(1-t)*startValue.y + 2*t*(1-t)*controlPoint.y +t*t*endValue.y);
            return new Point(x, y);
        }
    }
}
