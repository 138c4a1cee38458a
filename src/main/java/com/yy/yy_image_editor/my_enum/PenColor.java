/*
 * Lists the pen colours offered for drawing, each carrying its value as a # followed by six hex
 * digits.
 */
package com.yy.yy_image_editor.my_enum;

/**
 * 画笔颜色
 */
public enum PenColor {
    BLACK("#000000"),
    WHITE("#FFFFFF"),
    RED("#FF0000"),
    YELLOW("#FFFF00"),
    GREEN("#00FF00"),
    BLUE("#0000FF"),
    PURPLE("#800080");

    private final String colorString;

    PenColor(String colorString) {
        this.colorString = colorString;
    }

    public String getColorString() {
        return colorString;
    }
}
