/*
 * Shows a text tooltip in a PopupWindow placed below an anchor view, styled blue or black, with an
 * arrow that points toward the anchor. show() inflates and measures the bubble against the
 * activity's decor view, shows the window, and then picks the top or bottom arrow depending on
 * where the window landed. A scroll listener on the anchor's view tree repeats that choice while
 * the window is showing. A click dismisses the bubble, and so does a timer when displayTime is
 * positive; dismiss() also unhooks the listener.
 */
package vendor.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Keep;
import com.facebook.login.R;

import java.lang.ref.WeakReference;

/**
 * 此类将显示具有工具提示模板和描述性文本的泡泡状工具提示。
 */
@Keep
public class TooltipPopup {

    public static final long DEFAULT_DISPLAY_TIME = 6000;

    /**
     * Held weakly so the tooltip does not keep the anchor reachable, which means every get() may
     * return null.
     */
    private final WeakReference<View> anchorRef;
    private final Context context;
    private PopupWindow popupWindow;
    private final String text;
    private TooltipBubbleView bubbleView;
    private Style style = Style.BLUE;
    /**
     * 泡泡显示时长默认为6000ms。
     * 如果为0，则表示持续显示，直到用户手动关闭。
     */
    private long displayTime = DEFAULT_DISPLAY_TIME;

    public TooltipPopup(String text, View anchor) {

        this.text = text;
        this.anchorRef = new WeakReference<>(anchor);
        // The anchor's context must be an Activity, because show() casts it to reach the window's
        // decor view.
        context = anchor.getContext();
    }

    /**
     * 设置泡泡显示时长。
     */
    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public void show() {

        View anchor = anchorRef.get();
        if (anchor == null) return;

        bubbleView = new TooltipBubbleView(context);
        TextView body = bubbleView.findViewById(R.id.com_facebook_tooltip_bubble_view_text_body);
        body.setText(text);

        if (style == Style.BLUE) {
            TooltipBubbleView.getBodyFrame(bubbleView).setBackgroundResource(R.drawable.com_facebook_tooltip_blue_background);
            TooltipBubbleView.getBottomPointer(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_blue_bottomnub);
            TooltipBubbleView.getTopPointer(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_blue_topnub);
            TooltipBubbleView.getCloseButton(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_blue_xout);
        } else {
            TooltipBubbleView.getBodyFrame(bubbleView).setBackgroundResource(R.drawable.com_facebook_tooltip_black_background);
            TooltipBubbleView.getBottomPointer(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_black_bottomnub);
            TooltipBubbleView.getTopPointer(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_black_topnub);
            TooltipBubbleView.getCloseButton(bubbleView).setImageResource(R.drawable.com_facebook_tooltip_black_xout);
        }

        // If the decor has not been laid out yet, both sizes are 0, and AT_MOST 0 limits the
        // bubble to zero size.
        View decorView = ((Activity) context).getWindow().getDecorView();
        int decorWidth = decorView.getWidth();
        int decorHeight = decorView.getHeight();

        // addScrollListener first removes any earlier registration, so repeated show() calls do
        // not stack listeners.
        addScrollListener();

        // AT_MOST lets the bubble wrap its text without exceeding the decor; for example, a
        // 1080-wide decor caps a long-text bubble at 1080 px.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(decorWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(decorHeight, View.MeasureSpec.AT_MOST);

        bubbleView.measure(widthSpec, heightSpec);
        popupWindow = new PopupWindow(
                bubbleView,
                bubbleView.getMeasuredWidth(),
                bubbleView.getMeasuredHeight()
        );

        popupWindow.showAsDropDown(anchorRef.get());
        // Only after showAsDropDown does isAboveAnchor report where the window went (above when
        // there is no room below), so the arrow is chosen here.
        updateArrow();

        // A displayTime of 0 or less keeps the bubble until it is clicked or dismissed; the
        // default posts dismiss() 6000 ms later on the bubble's handler.
        if (displayTime > 0) {
            bubbleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, displayTime);
        }

        popupWindow.setTouchable(true);
        bubbleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 从用户界面中消除泡泡。
     */
    public void dismiss() {
        // Both the click handler and the timer call this, so it can run after the window is
        // already gone; the null check covers calls made before show().
        removeScrollListener();
        if (popupWindow != null) popupWindow.dismiss();
    }

    /**
     * 设置泡泡样式，可按平台/功能的指导方针进行自定义。
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * These static accessors expose the private fields to the anonymous scroll listener below.
     */
    public static PopupWindow getPopupWindow(TooltipPopup tooltip) {
        return tooltip.popupWindow;
    }

    public static WeakReference getAnchorRef(TooltipPopup tooltip) {
        return tooltip.anchorRef;
    }

    public static TooltipBubbleView getBubbleView(TooltipPopup tooltip) {
        return tooltip.bubbleView;
    }

    /**
     * Kept in a field so the same object can be removed later; a new listener object would never
     * match the registered one.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (
                            TooltipPopup.getAnchorRef(TooltipPopup.this).get() != null &&
                                    getPopupWindow(TooltipPopup.this) != null &&
                                    getPopupWindow(TooltipPopup.this).isShowing()
                    ) {
                        // When the window sits above the anchor, the arrow must point down, so the
                        // bottom pointer is shown; otherwise the top one is.
                        if (getPopupWindow(TooltipPopup.this).isAboveAnchor()) {
                            TooltipPopup.getBubbleView(TooltipPopup.this).showBottomPointer();
                        } else {
                            TooltipPopup.getBubbleView(TooltipPopup.this).showTopPointer();
                        }
                    }
                }
            };

    private void updateArrow() {
        if (popupWindow == null || !popupWindow.isShowing()) return;
        if (popupWindow.isAboveAnchor()) bubbleView.showBottomPointer();
        else bubbleView.showTopPointer();
    }

    private void addScrollListener() {
        removeScrollListener();
        View anchor = anchorRef.get();
        if (anchor != null)
            anchor.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    private void removeScrollListener() {
        View anchor = anchorRef.get();
        if (anchor != null)
            anchor.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    /**
     * 可能的气泡样式。
     */
    public enum Style {
        BLUE,
        BLACK
    }

    /**
     * Inflates the bubble layout into itself and keeps references to its pointers, body frame and
     * close button for styling.
     */
    public class TooltipBubbleView extends FrameLayout {

        private ImageView topPointer;
        private ImageView bottomPointer;
        private View bodyFrame;
        private ImageView closeButton;

        public TooltipBubbleView(Context context) {
            super(context);
            initViews();
        }

        public static ImageView getBottomPointer(TooltipBubbleView bubble) {
            return bubble.bottomPointer;
        }

        public static View getBodyFrame(TooltipBubbleView bubble) {
            return bubble.bodyFrame;
        }

        public static ImageView getTopPointer(TooltipBubbleView bubble) {
            return bubble.topPointer;
        }

        private void initViews() {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.com_facebook_tooltip_bubble, this);
            topPointer = findViewById(R.id.com_facebook_tooltip_bubble_view_top_pointer);
            bottomPointer = findViewById(R.id.com_facebook_tooltip_bubble_view_bottom_pointer);
            bodyFrame = findViewById(R.id.com_facebook_body_frame);
            closeButton = findViewById(R.id.com_facebook_button_xout);
        }

        public static ImageView getCloseButton(TooltipBubbleView bubble) {
            return bubble.closeButton;
        }

        /**
         * INVISIBLE rather than GONE keeps the hidden pointer's space, so the bubble's measured
         * height is the same whichever arrow shows.
         */
        public void showBottomPointer() {
            topPointer.setVisibility(INVISIBLE);
            bottomPointer.setVisibility(VISIBLE);
        }

        public void showTopPointer() {
            topPointer.setVisibility(VISIBLE);
            bottomPointer.setVisibility(INVISIBLE);
        }
    }
}
