/*
 * Stands in for MagicIndicator's IPagerTitleView (the library is not served by Maven Central): a
 * small working replacement with only the members the app's tab strips need.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title; told when its page becomes (or stops being) the selected one.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
