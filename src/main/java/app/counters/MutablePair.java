/*
 * Holds a mutable pair of ints on top of BaseState, and both default to 0 until set.
 */
package app.counters;

import params.DrawParams;

public class MutablePair extends BaseState implements DrawParams {
    private int first;
    private int second;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

}
