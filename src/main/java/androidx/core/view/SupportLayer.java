/*
 * Interface with one query reporting whether the implementer supports a layer.
 */
package androidx.core.view;

public interface SupportLayer {
    boolean supportsLayer();
}
