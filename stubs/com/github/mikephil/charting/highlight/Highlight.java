package com.github.mikephil.charting.highlight;

/**
 * Stand-in for the chart library's Highlight: a highlighted value. The stand-in charts highlight
 * nothing, so the app only ever clears highlights (Chart.highlightValues(null)).
 */
public class Highlight {
}
