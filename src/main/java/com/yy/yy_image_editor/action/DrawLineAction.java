/*
 * Holds one stroke: the Line segments, kept in the order they were added, and a single color for
 * all of them.
 */
package com.yy.yy_image_editor.action;

import com.yy.yy_image_editor.entity.Line;

import java.util.ArrayList;
import java.util.List;

/**
 * 一笔画线：线段和颜色
 */
public class DrawLineAction {
    private List<Line> lines = new ArrayList<>();
    private int lineColor;

    public void addLine(Line line) {
        lines.add(line);
    }

    public List<Line> getLines() {
        // Returns the live list, not a copy, so changes a caller makes show up here.
        return lines;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getLineColor() {
        return lineColor;
    }
}
