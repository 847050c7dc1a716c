// Stand-in for MPAndroidChart's ViewPortHandler: handed to value formatters; the stand-in keeps no viewport state.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
