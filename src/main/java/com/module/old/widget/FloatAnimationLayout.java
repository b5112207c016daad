/*
 * Shows floating bubbles one at a time and keeps later ones in a queue. enqueue either shows an
 * info at once, when the layout has no child, or adds it to pendingInfos. show builds the bubble,
 * loads the head image with Glide and the animated image with Fresco. Fresco's success or failure
 * callback makes the layout visible and calls animateIn. After the slide-in, message 4 starts a
 * background thread that moves the text left through main-thread messages 3, then message 1 calls
 * animateOut, which removes the bubble and passes the next queued info back to enqueue. The scroll
 * thread and the handler share scrollX, scrolling and runId.
 */
package com.module.old.widget;

import android.animation.ObjectAnimator;
import android.animation.Animator;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.StringUtils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.common.base.CommonApplication;
import com.module.old.R;
import app.core.base.model.FloatInfo2;

import java.util.ArrayList;
import java.util.List;

public class FloatAnimationLayout extends RelativeLayout {

    private Context context;

    private SimpleDraweeView avatarView;
    private TextView enterTextView;
    private View defaultBackgroundView;
    private View itemView;

    /** 待显示队列**/
    private List<FloatInfo2> pendingInfos = new ArrayList<>();

    private int screenWidth;
    /** 平移距离 **/
    public int targetX = 0;

    /**
     * Receives the info of a bubble whose emp_view was tapped; only infos with getTarget() > 0 get
     * this click.
     */
    public interface RoomJumpListener {
        void onJump(FloatInfo2 floatInfo);
    }

    /**
     * Must be set through setRoomJumpListener before a clickable bubble is tapped, because the
     * click handler calls it with no null check.
     */
    private RoomJumpListener roomJumpListener;

    public FloatAnimationLayout(Context context) {
        super(context);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FloatAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Bumping runId makes a running scroll thread leave its loop, since its captured id no longer
     * matches, and makes the handler drop its queued 3 and 1 messages. removeCallbacksAndMessages
     * also clears a pending message 4.
     */
    public void stop() {
        scrolling = false;
        runId++;
        handler.removeCallbacksAndMessages(null);
    }

    public void show(final FloatInfo2 info) {
        // The layout stays hidden until a Fresco callback reports success or failure, so the
        // bubble is never seen before its slide-in starts.
        this.setVisibility(View.GONE);
        // Inflated with no parent; addView at the end of show gives it its layout params.
        itemView = View.inflate(getContext(), R.layout.include_room_float_anim, null);
        setScroll(itemView);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.head_img);
        enterTextView = (TextView) itemView.findViewById(R.id.enter_tv);
        avatarView = (SimpleDraweeView) itemView.findViewById(R.id.animation_view);

        defaultBackgroundView = itemView.findViewById(R.id.default_background_view);
        defaultBackgroundView.setVisibility(View.GONE);

        avatarView.setVisibility(View.VISIBLE);

        // The Glide load of the round head image runs on its own and does not affect when the
        // bubble appears; the placeholder shows until it finishes.
        com.bumptech.glide.Glide.with(CommonApplication.getInstance()).load(info.getHead()).transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        // Text wider than this 237dp bubble scrolls, and scrollLimit is measured against this
        // width.
        bubbleWidth = DensityUtils.dp2px(getContext(), 237f);
        itemLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Scroll state is reset for every bubble. scrollLimit gets its real value only in
        // animateIn's onAnimationEnd callback, once the text has been measured.
        scrollX = 0;
        scrollLimit = 0;
        contentWidth = 0;
        itemLayoutParams.setMargins(0, 0, 0, 0);
        itemLayoutParams.gravity = android.view.Gravity.CENTER_VERTICAL;
        enterTextView.setGravity(Gravity.CENTER_VERTICAL);
        enterTextView.setLayoutParams(itemLayoutParams);
        // enqueue already drops blank content, so the empty-text branch only matters when show is
        // called directly.
        if (StringUtils.isBlank(info.getContent()))
            enterTextView.setText("");
        else
            enterTextView.setText(Html.fromHtml(info.getContent()));

        scrolling = false;
        // Scroll speed is one dp per 40 ms tick. If dp2px gives 3 px, the text moves 3 px per
        // tick, which is 75 px per second.
        scrollStep = DensityUtils.dp2px(getContext(), 1.0f);

        // Infos without a positive target get no click handler on emp_view.
        if (info.getTarget() > 0) {
            itemView.findViewById(R.id.emp_view).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getTarget() > 0) {
                        roomJumpListener.onJump(info);
                    }
                }
            });
        } else {
            itemView.findViewById(R.id.emp_view).setOnClickListener(null);
        }

        // Both callbacks end in animateIn, so the bubble slides in whether or not the animated
        // image loads. On failure, or when the image has no animation, the yellow default
        // background is shown.
        BaseControllerListener<ImageInfo> controllerListener =
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id,throwable);
                        // 失败
                        setVisibility(View.VISIBLE);
                        defaultBackgroundView.setVisibility(View.VISIBLE);
                        defaultBackgroundView.setBackgroundResource(R.drawable.bg_float_yellow);
                        animateIn();
                    }

                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id,imageInfo,animatable);
                        if (animatable != null) {
                            animatable.start();
                            setVisibility(View.VISIBLE);
                            animateIn();
                        } else {
                            setVisibility(View.VISIBLE);
                            defaultBackgroundView.setVisibility(View.VISIBLE);
                            defaultBackgroundView.setBackgroundResource(R.drawable.bg_float_yellow);
                            animateIn();
                        }

                    }

                };

        final Uri uri = Uri.parse(info.getWebpUrl());
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
                .build();
        avatarView.setController(controller);

        // The child is added while the layout is still GONE, so getChildCount() is already above
        // zero and later infos are queued even before the image loads.
        addView(itemView);
    }

    /**
     * Infos for which StringUtils.isBlank(content) is true are dropped and never queued.
     */
    public void enqueue(final FloatInfo2 info) {
        if (StringUtils.isBlank(info.getContent())) {
            return;
        }

        // The child count works as a busy flag; animateOut removes the view before it takes the
        // next info.
        if (getChildCount() > 0) {
            pendingInfos.add(info);
        } else {
            show(info);
        }
    }

    /**
     * Counts only queued infos, not the bubble on screen.
     */
    public int getSize() {
        return pendingInfos.size();
    }


    /**
     * Slides the view from 0 to -targetX, then in onAnimationEnd removes it and passes the head of the
     * queue to enqueue.
     */
    private void animateOut(final View view) {
        // Slides left from rest to -targetX over 2000 ms.
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -targetX);
        animation.setDuration(2000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                if (pendingInfos.size() > 0) {
                    // 继续显示
                    FloatInfo2 info = pendingInfos.remove(0);
                    enqueue(info);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        animation.start();
    }

    private void animateIn() {
        // Starts targetX to the right of rest and slides to 0. With the setScreenWidth example, it
        // starts at 1470 px.
        ObjectAnimator animation = ObjectAnimator.ofFloat(itemView, "translationX", targetX, 0.0f);
        animation.setDuration(2000);
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The width is read after the animation, when layout has run. For example, text
                // 900 px wide in a 711 px bubble gives scrollLimit 189; text that fits gives a
                // negative limit.
                contentWidth = enterTextView.getMeasuredWidth();
                scrollLimit = contentWidth - bubbleWidth;
                // Scrolling begins after a 1500 ms pause.
                handler.sendEmptyMessageDelayed(4, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {

            }
        });
        animation.start();
    }

    public HorizontalScrollView scrollView;

    /**
     * The touch listener returns true and so consumes every touch on the scroll view; the user
     * cannot scroll it by hand, and the text moves only through the margin changes from message 3.
     */
    private void setScroll(View content) {
        scrollView = (HorizontalScrollView) content.findViewById(R.id.horizontal_scrollview);
        scrollView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private int bubbleWidth;
    private int scrollX;
    private int scrollLimit;
    private int contentWidth;
    public int scrollStep = 0;
    public LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Volatile because the scroll thread clears it and the main thread sets it in show, stop and
     * startScrolling.
     */
    public volatile boolean scrolling = false;
    /** Bumped by stop(); messages 3 and 1 from an earlier scroll run are ignored. **/
    private volatile int runId;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so messages
     * sent from the scroll thread run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 4, posted by animateIn, starts the scroll thread.
                case 4:
                    startScrolling();
                    break;
                // Applies the current scrollX as the left margin. A negative value shifts the text
                // left inside the bubble.
                case 3:
                    if (msg.arg1 != runId) break;
                    itemLayoutParams.setMargins(scrollX, 0, 0, 0);
                    itemLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                    enterTextView.setGravity(Gravity.CENTER_VERTICAL);
                    enterTextView.setLayoutParams(itemLayoutParams);
                    break;
                // Message 1 is posted 1500 ms after scrolling ends and starts the slide-out.
                case 1:
                    if (msg.arg1 != runId) break;
                    animateOut(itemView);
                    break;
            }
        }
    };

    private void startScrolling() {
        scrolling = true;
        // The loop is tied to the runId that was current at start, so stop() ends it even while
        // scrolling is still true.
        final int id = runId;
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (scrolling && id == runId) {
                    scrollX = scrollX - scrollStep;
                    // When the text fits, the loop resets to the start position, posts one margin
                    // update and schedules the exit. Clearing scrolling ends the loop after this
                    // pass.
                    if (scrollLimit < 0) {
                        scrollX = 0;
                        scrolling = false;
                        handler.sendMessage(handler.obtainMessage(3, id, 0));
                        handler.sendMessageDelayed(handler.obtainMessage(1, id, 0), 1500);
                    } else {
                        handler.sendMessage(handler.obtainMessage(3, id, 0));
                        int newScrollX = -scrollX;
                        // The loop stops once the shift reaches the limit. With limit 189 and step
                        // 3, tick 63 gives 189 and stops; with step 2, tick 95 gives 190 > 189.
                        // With limit 0, the first tick stops it.
                        if (newScrollX > scrollLimit || newScrollX == scrollLimit) {
                            handler.sendMessageDelayed(handler.obtainMessage(1, id, 0), 1500);
                            scrolling = false;
                        }
                    }
                    try {
                        // Pauses 40 ms per step, about 25 margin updates per second.
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    public void setRoomJumpListener(RoomJumpListener roomJumpListener) {
        this.roomJumpListener = roomJumpListener;
    }

    /**
     * Must be called before bubbles are shown, since targetX starts at 0 and gives no slide. With
     * width 1080 and the two DensityUtils values 600 and 630, targetX = 1080 - (1080 - 600) / 2 +
     * 630 = 1470, using integer division.
     */
    public void setScreenWidth(int width) {
        // screenWidth is stored, but only targetX is read by the animations.
        screenWidth = width;
        // 进出场动画的平移距离
        targetX = width - (width - DensityUtils.dp2px(context, 229.0f)) / 2 + DensityUtils.dp2px(context, 240.0f);
    }
}
