/*
 * Stand-in for com.denzcoskun:imageslider (ImageSlideshow, not served by Maven Central):
 * how a slide's image is fitted into the slider.
 */
package com.denzcoskun.imageslider.constants;

/**
 * Scale of one slide; each maps to an ImageView.ScaleType.
 */
public enum ScaleTypes {
    CENTER_CROP,
    CENTER_INSIDE,
    FIT
}
