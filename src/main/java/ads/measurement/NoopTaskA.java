/*
 * Offers a static entry point, run, whose body does nothing.
 */
package ads.measurement;

public final class NoopTaskA {
    public static void run() {
    }
}
