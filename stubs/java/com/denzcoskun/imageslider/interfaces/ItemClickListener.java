/*
 * Stand-in for com.denzcoskun:imageslider (ImageSlideshow, not served by Maven Central):
 * the callback for a tap on a slide.
 */
package com.denzcoskun.imageslider.interfaces;

/**
 * Told the position of the slide the user tapped.
 */
public interface ItemClickListener {
    void onItemSelected(int position);
}
