package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's Description: the chart's description text. The app only turns
 * it off and sets no text, so a description draws nothing.
 */
public class Description extends ComponentBase {
}
