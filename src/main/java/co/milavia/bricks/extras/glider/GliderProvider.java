/*
 * Supplies a Glider and an int height for it, with no behaviour of its own.
 */
package co.milavia.bricks.extras.glider;

public interface GliderProvider {

    Glider getGlider();

    int getGliderHeight();
}
