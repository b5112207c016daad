/*
 * Stands in for MagicIndicator's IPagerIndicator (the library is not served by Maven Central): a
 * small working replacement with only the members the app's tab strips need.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the selected title; follows the pager's scroll.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The titles' places in the strip: per title its bounds (left, top, right, bottom) and, in a
     * second list of the same order, the bounds of its text.
     */
    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);
}
