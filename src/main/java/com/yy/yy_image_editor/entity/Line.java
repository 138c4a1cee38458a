/*
 * Holds one line segment as two float endpoints, set once by the constructor and only read
 * afterwards through the getters; nothing in the class changes or checks them.
 */
package com.yy.yy_image_editor.entity;

/**
 * 一段线段
 */
public class Line {
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public Line(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
