// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads.inlineplacement;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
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
