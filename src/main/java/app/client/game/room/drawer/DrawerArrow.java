/*
 * Slides registered views sideways to hide or reveal them, driving them all from one ValueAnimator
 * that runs from 0 to 1.2. open() plays it forward and close() reverses it. On each frame
 * applyOffset moves left items right and right items left by the value times the view's width.
 * When a run ends, finishAnimation flips the movable flag of visible items so that the next run
 * picks them up. expanded is true while items sit in place, and open() sets it false.
 */
package app.client.game.room.drawer;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;

public class DrawerArrow {
	private View container; //此container仅用于触发动画
	private ImageView arrowView; //箭头图标
	private boolean expanded = true; // 抽屉是否展开
	private float overshoot = 1.2f; // 回弹幅度，超出正常范围多少倍
	private boolean animating = false;
	private List<DrawerItem> leftItems = new ArrayList<>(); //在左侧的有移动效果的item
	private List<DrawerItem> rightItems = new ArrayList<>(); //在右侧的有移动效果的item
	/**
	 * The range is fixed here from overshoot's value at construction, so at the end of a forward
	 * run each moved item is offset by 1.2 times its width.
	 */
	private ValueAnimator animator = ValueAnimator.ofFloat(0f, overshoot);


	public static boolean isExpanded(DrawerArrow drawerArrow) {
		return drawerArrow.expanded;
	}
	/**
	 * Runs once a run ends. After open() (expanded false), visible items get movable false, and
	 * after close() they get movable true, so applyOffset's condition selects the same items on
	 * the way back. Hidden items keep their flag.
	 */
	private void finishAnimation() {
		for(DrawerItem di:leftItems) {
			if(di.view.getVisibility() == View.VISIBLE)
				di.movable = expanded;
		}
		for(DrawerItem di:rightItems) {
			if(di.view.getVisibility() == View.VISIBLE)
				di.movable = expanded;
		}
		animating = false;
	}
	/**
	 * Example: a left item 100 px wide, with expanded false and movable true, sits at 0 px at
	 * value 0 and reaches 120 px at value 1.2. On the reverse run its flag is false while expanded
	 * is true, so it is moved back to 0.
	 */
	private void applyOffset(float translationX) {
		for(DrawerItem di:leftItems) {
			if(
				(expanded && !di.movable)
						||  // 展开状态且不能移动 或者
						(!expanded && di.movable) // 合上状态且可以移动
			) {
				float transition = translationX * di.view.getWidth();
				di.view.setTranslationX(transition);
			}

		}
		for(DrawerItem di:rightItems) {
			if(
					(expanded && !di.movable)
							||  // 展开状态且不能移动 或者
							(!expanded && di.movable) // 合上状态且可以移动
			) {
				float transition = -1.0f*translationX * di.view.getWidth();
				di.view.setTranslationX(transition);
			}

		}
	}
	public DrawerArrow() {
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(300);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float value = (float) animation.getAnimatedValue();
				updateOffset(DrawerArrow.this, value);
				// 回弹动画结束
				if (
						(isExpanded(DrawerArrow.this) && animation.getAnimatedFraction() == 0f) ||
								(!isExpanded(DrawerArrow.this) && animation.getAnimatedFraction() == 1f)
				) {
					// The end is detected from the fraction: a forward run ends at fraction 1
					// while collapsed, and a reverse run ends at fraction 0 while expanded.
					onAnimationEnd(DrawerArrow.this);
				}
			}
		});
	}

	public static void updateOffset(DrawerArrow drawerArrow, float o) {
		drawerArrow.applyOffset(o);
	}
	public static void onAnimationEnd(DrawerArrow drawerArrow) {
		drawerArrow.finishAnimation();
	}
	/**
	 * 绑定视图
	 * @param container
	 * @param arrowView
	 */
	public void bindViews(View container, ImageView arrowView) {
		this.container = container;
		this.arrowView = arrowView;
	}

	/**
	 * 延迟调用open()
	 * @param delay
	 */
	public void openDelayed(long delay) {
		// container stays null until bindViews runs, so calling this earlier throws a
		// NullPointerException.
		container.postDelayed(new Runnable() {
			@Override
			public void run() {
				open();
			}
		}, delay);
	}

	public boolean isOpen() {
		return expanded;
	}
	/**
	 * 反向播放动画，item回到原位
	 */
	public void close() {
		// A call during a run is ignored rather than queued, so a tap mid-animation does nothing
		// until finishAnimation clears the flag.
		if(animating)
			return;
		animating = true;
		expanded = true;
		if (!animator.isRunning())
			animator.reverse();
		if(arrowView != null)
			arrowView.setImageDrawable(arrowView.getResources().getDrawable(R.mipmap.tt_right_arrow));
	}

	/**
	 * 正向播放动画，可移动的item移出
	 */
	public void open() {
		if(animating)
			return;
		animating = true;
		expanded = false;
		if (!animator.isRunning())
			animator.start();
		if(arrowView != null)
			arrowView.setImageDrawable(arrowView.getResources().getDrawable(R.mipmap.tt_left_arrow));
	}

	public void addLeftItem(View view) {
		DrawerItem di = new DrawerItem();
		di.view = view;
		di.movable = true; // 默认item是可以移动的
		leftItems.add(di);
	}

	public void addRightItem(View view) {
		DrawerItem di = new DrawerItem();
		di.view = view;
		di.movable = true; // 默认item是可以移动的
		rightItems.add(di);
	}

	public void toggle() {
		if(expanded)
			open();
		else
			close();
	}
}
