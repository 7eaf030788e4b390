// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here (JitPack only):
// a small chart of our own written from what the app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. The app only switches it off, so it carries no text.
 */
public class Description extends ComponentBase {
}
