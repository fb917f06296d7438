/*
 * Keeps one extra int on top of the first and second values it inherits from PairState.
 */
package app.counters;

import params.DrawParams;

public class ExtendedState extends PairState implements DrawParams {

    private int extra;

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }
}
