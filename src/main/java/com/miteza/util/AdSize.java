/*
 * Fixed ad slot sizes as width and height pairs. The two adaptive entries share the 320 width and
 * differ only in height.
 */
package com.miteza.util;

public enum AdSize {
    AD_320x50(320, 50),
    AD_ADAPTIVE_65(320, 65),
    AD_ADAPTIVE_100(320, 100),
    AD_MREC(300, 250);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
