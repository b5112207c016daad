/*
 * Draws each SeatTag in a list as a floating label: a translucent rounded box holding a player
 * count, an occupancy word, a multiplier line and the tag's bitmap. setSeats stores the list and
 * starts an endlessly reversing ValueAnimator whose value becomes a vertical offset. Each animator
 * update invalidates the view, so onDraw redraws every label raised by that offset, giving a
 * bobbing motion. Window attach and detach resume and pause the animator. While drawing, each tag
 * receives the computed box bounds through its setters.
 */
package com.module.old.widget.seattag;

import app.common.core.util.DensityUtils;
import app.common.app.widget.seattag.SeatTag;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.old.R;

import java.util.List;

public class SeatTagView extends View {
    private static final String TAG = "SeatTagView";

    /**
     * Kept for resource lookups and sp-to-px conversion in onDraw.
     */
    private Context context;

    /**
     * Null until setSeats is called; onDraw draws nothing while it is null.
     */
    private List<SeatTag> seats;

    public SeatTagView(Context context) {
        super(context);
        this.context=context;
    }

    public SeatTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public SeatTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    private ValueAnimator animator;
    private int animatedValue=0;
    /**
     * Pixels by which every drawn element is shifted up; the animator updates it on each frame.
     */
    private int offset=0;

    public void startAnimation(){
        // Cancels any running animator first, so repeated calls never leave two animators
        // invalidating the view.
        stopAnimation();
        animator=ValueAnimator.ofInt(30);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value=(int)animation.getAnimatedValue();
                animatedValue=value;
                offset=value;
                invalidate();
            }
        });
        // With infinite repeats in reverse mode, the offset climbs to 30 and falls back, one
        // second each way, until stopAnimation is called.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void stopAnimation(){
        if (animator!=null){
            animator.cancel();
            animator=null;
        }
    }


    public void setSeats(List<SeatTag> seats){
        this.seats=seats;
        // Every call restarts the bobbing from the start.
        startAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator!=null){
            // Resumes a run that onDetachedFromWindow paused.
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator!=null){
            // Pausing rather than cancelling keeps the animator, so reattaching can resume it.
            animator.pause();
        }
        super.onDetachedFromWindow();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // A zero width means the view has not been laid out yet.
        if (seats==null||getWidth()<=0){
            return;
        }
        //底框背景样式
        Paint rPaint=new Paint();
        rPaint.setColor(context.getResources().getColor(R.color.trans_bf));
        rPaint.setStyle(Paint.Style.FILL);
        rPaint.setStrokeWidth(5);
        //文字样式
        TextPaint tPaint=new TextPaint();
        tPaint.setStyle(Paint.Style.FILL);
        tPaint.setStrokeWidth(5);
        int txSize=DensityUtils.spToPx(context,15);
        float txSizeF=txSize;
        tPaint.setTextSize(txSizeF);
        tPaint.setColor(Color.WHITE);

        for (SeatTag seatTag:seats){
            if (seatTag.getHeight()!=0){
                // Rotates by getHeight() degrees around the anchor at (getWidth(), getIndex());
                // the rotation is undone at the end of the loop so rotations don't pile up across
                // tags.
                canvas.rotate(seatTag.getHeight(),seatTag.getWidth(),seatTag.getIndex());
            }
            int wTempLeft=seatTag.getSeatType();
            int hTempLeft=seatTag.getY();
            //底框
            float left=seatTag.getWidth()-20;
            float top=seatTag.getIndex()-txSize-offset-80;
            float right=seatTag.getWidth()+wTempLeft-5f/2+15;
            float bottom=seatTag.getIndex()+hTempLeft+5-5f/2-offset;
            canvas.drawRoundRect(left,top,right,bottom,20,20,rPaint);
            // The drawn box is written back into the tag: scale, weight, radius and angle hold
            // left, right, bottom and top.
            seatTag.setScale(left);
            seatTag.setWeight(right);
            seatTag.setRadius(bottom);
            seatTag.setAngle(top);
            canvas.drawText(seatTag.getStatus()+"P",seatTag.getWidth(),seatTag.getIndex()-txSizeF*3/2-offset,tPaint);
            //占用中内容
            String occupy=seatTag.getRow()==0?"空闲中":"占用中";
            if (seatTag.getRow()==0){
                tPaint.setColor(Color.GREEN);
            }else{
                tPaint.setColor(Color.YELLOW);
            }
            // A seat id of 1 overrides the occupancy colour and text with red at 12sp.
            if (seatTag.getSeatId()==1){
                tPaint.setTextSize(DensityUtils.spToPx(context,12));
                tPaint.setColor(Color.RED);
                occupy="您的位置";
            }
            canvas.drawText(occupy,seatTag.getWidth()+txSize+txSize/3,seatTag.getIndex()-txSizeF*3/2-offset,tPaint);
            //倍场内容
            tPaint.setColor(Color.WHITE);
            tPaint.setTextSize(txSizeF);
            canvas.drawText(seatTag.getMultiple()+" 倍场",seatTag.getWidth()+txSize/2,seatTag.getIndex()-txSizeF*0.3f-offset,tPaint);
            //图标
            canvas.drawBitmap(seatTag.getBitmap(),seatTag.getWidth(),seatTag.getIndex()-offset,null);
            if (seatTag.getHeight()!=0){
                canvas.rotate(-seatTag.getHeight(),seatTag.getWidth(),seatTag.getIndex());
            }
        }
    }
}
