/*
 * Single-method contract for objects that need an explicit initialize() call.
 */
package app.image;

public interface Initializable {

    void initialize();
}
