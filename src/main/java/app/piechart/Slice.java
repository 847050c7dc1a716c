/*
 * Holds one ring slice's value, title, label, title colour and sweep gradient, which
 * LabeledRingView reads through the getters.
 */
package app.piechart;

import android.graphics.SweepGradient;

public class Slice {
    /**
     * LabeledRingView.onDraw reads this as a percentage of 100, its leader layout uses the share
     * of all values summed, and values under 0.5 count as 0.5.
     */
    public float value;
    public int color;
    public String title;
    public String label;
    public SweepGradient shader;

    public Slice(float value, String title, String label, SweepGradient shader, int color) {
        this.value = value;
        this.title = title;
        this.label = label;
        this.shader = shader;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public SweepGradient getShader() {
        return shader;
    }
    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
    public float getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShader(SweepGradient shader) {
        this.shader = shader;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setValue(float value) {
        this.value = value;
    }

}
