/*
 * Read-only description of one element placed in a layout: position and size as floats, background
 * colour or image, font size and colour, title, image, content, a z_index stacking order and a
 * type code. There are no setters and no constructor arguments, so fields change only through
 * reflection, for example a JSON library; a plain new LayoutBean() keeps numbers at 0 and strings
 * null.
 */
package com.peldeno.diandian.bean;

public class LayoutBean {

    private float top;
    private float left;
    private float height;
    private float width;
    private String bg_color;
    private int font_size;
    private String font_color;
    private String title;
    private String img;
    private String bg_img;
    private int z_index;
    private String content;
    private int type;

    public String getBgColor() {
        return bg_color;
    }

    public String getBgImg() {
        return bg_img;
    }

    public String getContent() {
        return content;
    }

    public String getFontColor() {
        return font_color;
    }

    public int getFontSize() {
        return font_size;
    }

    public float getHeight() {
        return height;
    }

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public float getLeft() {
        return left;
    }

    public String getTitle() {
        return title;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public int getZIndex() {
        return z_index;
    }
}
