/*
 * Undoable flip of one primitive that stores no state: redo and undo both call flip, so undo
 * reverses redo only if flipping twice restores the original orientation.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public final class FlipOperation extends Operation {
    public FlipOperation(final Primitive primitive) {
        super(primitive);
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        getSubject().flip();
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        getSubject().flip();
    }
}
