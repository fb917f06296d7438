/*
 * Offers a static entry point, run, that performs no work.
 */
package ads.measurement;

public final class NoopTaskB {
    public static void run() {
    }
}
