/*
 * Wraps a single mutable int, which reads 0 until setValue is called.
 */
package app.counters;

import params.DrawParams;

public class SingleValue implements DrawParams {

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
