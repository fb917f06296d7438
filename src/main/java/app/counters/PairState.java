/*
 * Holds two mutable ints, first and second, which default to 0 and have no range checks.
 */
package app.counters;

import params.DrawParams;

public class PairState implements DrawParams {
    private int first;
    private int second;

    public int getSecond() {
        return second;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
