/*
 * Draws a single digit that rolls toward a target digit one step at a time, or a decimal point
 * instead when dot mode is on. onDraw compares currentNumber with targetNumber and, while they
 * differ, posts a task that nudges scrollOffset by 0.15 and invalidates again, so drawing and the
 * tasks together form the animation loop. The canvas is shifted by scrollOffset times the view
 * height, and the previous, current and next digits are drawn one view height apart; when the
 * offset reaches plus or minus 1 the digit steps and the offset returns to 0. updateNumbers keeps
 * the digits wrapping between 9 and 0.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.module.old.R;

public class ScrollNumberView extends View {

    /**
     * currentNumber is drawn centred, upperNumber one view height above it and lowerNumber one
     * below; the neighbours become visible as the canvas shifts.
     */
    private int currentNumber;
    private int upperNumber;
    private int lowerNumber;
    private int targetNumber = 0;//目标

    /**
     * Delay in ms before each posted step; at 0.15 per step a full digit takes seven steps, so at
     * least about 210 ms.
     */
    private int animationDelay = 30;//间隔

    private Rect textBounds = new Rect();


    private Paint paint;
    private int textSize = spToPx(50);
    private int textColor = 0xFFFA6703;//颜色

    private int textHeight;
    private int textX;

    private boolean isDot;

    private ScrollDirection direction = ScrollDirection.DOWN_AND_UP;

    /**
     * Fraction of the view height the digits are shifted by; negative moves them up so the lower
     * digit comes into view, positive moves them down toward the upper digit.
     */
    private float scrollOffset;

    /**
     * Both tasks zero the offset instead of redrawing once the target is reached, so a step posted
     * just before arrival leaves the digit centred.
     */
    private Runnable scrollUpTask = new Runnable() {
        @Override
        public void run() {
            scrollOffset -= 0.15f;//竖直偏移量
            if (currentNumber != targetNumber) {
                invalidate();
            } else {
                scrollOffset = 0;
            }
        }
    };

    private Runnable scrollDownTask = new Runnable() {
        @Override
        public void run() {
            scrollOffset += 0.15f;//竖直偏移量
            if (currentNumber != targetNumber) {
                invalidate();
            } else {
                scrollOffset = 0;
            }
        }
    };

    public enum ScrollDirection {
        DOWN, UP, DOWN_AND_UP;
    }

    public ScrollNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        // The color resource replaces the field's default value.
        textColor=getContext().getResources().getColor(R.color.red_dialog_money_color);
        paint.setColor(textColor);

        updateNumbers(currentNumber);
        measureTextHeight();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }//设置数字跳动颜色



    public void setTextSize(int textSizeSp) {
        this.textSize = dpToPx(textSizeSp);
        paint.setTextSize(textSize);
        measureTextHeight();
        requestLayout();
        invalidate();
    }

    /**
     * Only stores the target; the roll itself is driven from onDraw.
     */
    public void setTargetNumber(int targetNumber) {
        this.targetNumber = targetNumber;
        invalidate();
    }//设置目标数字

    /**
     * Jumps straight to a digit in 0..9 without animation; any other value throws.
     */
    public void setNumber(int number) {
        if (number < 0 || number > 9) {
            throw new RuntimeException("invalidate number , should in [0,9]");
        }
        updateNumbers(number);
        scrollOffset = 0;

        invalidate();
    }

    public void setMode(ScrollDirection direction) {
        this.direction = direction;
        updateNumbers(currentNumber);
    }

    public void setDot(boolean isDot) {
        this.isDot = isDot;
        invalidate();
    }

    /**
     * Wraps -1 to 9 and 10 to 0, then sets the neighbours the current mode draws: UP puts the next
     * digit in lowerNumber, DOWN puts the next digit in upperNumber, and DOWN_AND_UP puts the next
     * digit below and the previous one above. Example: 0 in DOWN_AND_UP gives upper 9 and lower 1.
     */
    private void updateNumbers(int currentNumber) {


        if (currentNumber == -1) {
            currentNumber = 9;
        }

        if (currentNumber == 10) {
            currentNumber = 0;
        }


        this.currentNumber = currentNumber;

        String text=this.currentNumber+" , "+this.scrollOffset;

        switch (direction) {
            case UP:
                lowerNumber = currentNumber + 1 == 10 ? 0 : currentNumber + 1;
                break;
            case DOWN:
                upperNumber = currentNumber + 1 == 10 ? 0 : currentNumber + 1;
                break;
            default:
                lowerNumber = currentNumber + 1 == 10 ? 0 : currentNumber + 1;
                upperNumber = currentNumber - 1 == -1 ? 9 : currentNumber - 1;
                break;
        }
    }

    private int spToPx(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    private int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void measureTextHeight() {
        if (isDot == false) {
            // Height of the current glyph, used to centre the baseline vertically.
            paint.getTextBounds(currentNumber+"", 0, 1, textBounds);
            textHeight = textBounds.height();
        } else {
            //点
            paint.getTextBounds(".", 0, 1, textBounds);
            textHeight = textBounds.height();
        }

    }

    /**
     * For wrap_content or unspecified specs the width is that of a "0" or "." glyph, capped by the
     * spec size under AT_MOST; padding is then added.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (isDot == false) {
                    //内容
                    paint.getTextBounds("0", 0, 1, textBounds);
                    result = textBounds.width();
                } else {
                    //点
                    paint.getTextBounds(".", 0, 1, textBounds);
                    result = textBounds.width();
                }

                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        //如果measureSpec的模式是AT_MOST，意味着wrap_content，所以宽度取内容宽度和测量宽度的最小值
        result = specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;

        return result + getPaddingLeft() + getPaddingRight();
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                if (isDot == false) {
                    paint.getTextBounds("0", 0, 1, textBounds);
                } else {
                    paint.getTextBounds(".", 0, 1, textBounds);
                }

                result = textBounds.height();
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        //同理，如果measureSpec的模式是AT_MOST，意味着wrap_content，所以高度取内容高度和我们测量高度的最小值
        result = specMode == MeasureSpec.AT_MOST ? Math.min(result, specSize) : result;

        return result + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public void onDraw(Canvas canvas) {

        paint.setColor(textColor);

        if (!isDot) {
            switch (direction) {
                // Counts upward while rolling up: the offset goes negative, and at -1 the next
                // digit, already drawn below, takes the centre.
                case UP:
                    if (currentNumber != targetNumber) {
                        postDelayed(scrollUpTask, animationDelay);

                        if (scrollOffset <= -1) {
                            scrollOffset = 0;
                            updateNumbers(currentNumber + 1);
                        }

                    }
                    break;
                // Counts upward while rolling down: the offset goes positive, and the next digit,
                // drawn above in this mode, takes the centre at +1.
                case DOWN:
                    if (currentNumber != targetNumber) {
                        postDelayed(scrollDownTask, animationDelay);

                        if (scrollOffset >= 1) {
                            scrollOffset = 0;
                            updateNumbers(currentNumber + 1);
                        }

                    }
                    break;
                default:
                    // Picks the direction from the gap: 3 toward 5 rolls up, stepping 3 to 4 to 5
                    // as the offset reaches -1 twice, while 7 toward 5 rolls down through 6.
                    if (currentNumber > targetNumber) {
                        //down
                        postDelayed(scrollDownTask, animationDelay);

                        if (scrollOffset >= 1) {
                            scrollOffset = 0;
                            updateNumbers(currentNumber - 1);
                        }
                    } else if (currentNumber < targetNumber) {
                        //up
                        postDelayed(scrollUpTask, animationDelay);

                        if (scrollOffset <= -1) {
                            scrollOffset = 0;
                            updateNumbers(currentNumber + 1);
                        }
                    }
                    break;
            }

            // An offset of -1 moves everything up one full height, so the lower digit lands where
            // the current one sat.
            canvas.translate(0, scrollOffset * getMeasuredHeight());

            drawUpperNumber(canvas);
            drawCurrentNumber(canvas);
            drawLowerNumber(canvas);
        } else {
            canvas.drawText(".", textX - dpToPx(1), getMeasuredHeight() - dpToPx(1), paint);
        }

    }

    private void drawCurrentNumber(Canvas canvas) {
        // A baseline at half the height plus half the glyph height centres the digit; the upper
        // and lower digits use this same baseline minus or plus one measured height.
        canvas.drawText(currentNumber+"", textX, getMeasuredHeight() / 2 + textHeight / 2 - dpToPx(1), paint);
    }

    private void drawUpperNumber(Canvas canvas) {
        canvas.drawText(upperNumber+"", textX, (getMeasuredHeight() / 2 - textHeight / 2) * -1 - dpToPx(1), paint);
    }

    private void drawLowerNumber(Canvas canvas) {
        canvas.drawText(lowerNumber+"", textX, getMeasuredHeight() * 3 / 2 + textHeight / 2 - dpToPx(1), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        if (!isDot) {
            setMeasuredDimension(width, height);
        } else {
            // Dot mode adds 5dp of width and 1dp of height around the point glyph.
            setMeasuredDimension(width + dpToPx(5), height + dpToPx(1));
        }



        // Centre of the content area; the paint is centre-aligned, so digits are drawn around this
        // x.
        textX = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
    }
}
