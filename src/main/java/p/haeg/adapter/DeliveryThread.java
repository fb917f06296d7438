/*
 * Two choices of delivery thread: the main thread or a background one.
 */
package p.haeg.adapter;

public enum DeliveryThread {
    MAIN,
    BACKGROUND
}
