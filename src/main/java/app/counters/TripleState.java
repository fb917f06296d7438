/*
 * Holds three mutable ints with no validation or links between them, each 0 until its setter runs.
 */
package app.counters;

import params.DrawParams;

public class TripleState implements DrawParams {
    private int first;
    private int second;
    private int third;

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }
}
