// Stand-in for MPAndroidChart's Highlight: the selected entry and where it is drawn.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.Entry;

public class Highlight {

    private final Entry entry;
    private final int dataSetIndex;
    private final float drawX, drawY;

    /**
     * MPAndroidChart's Highlight keeps the entry's x and y, not the entry.
     */
    public Highlight(Entry entry, int dataSetIndex, float drawX, float drawY) {
        this.entry = entry;
        this.dataSetIndex = dataSetIndex;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public Entry getEntry() {
        return entry;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
