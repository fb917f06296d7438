/*
 * Undoable replacement of a text primitive's text parameters: the constructor records the new
 * params as the next state and the object returned by getTextParams as the previous state, and
 * redo or undo sets the matching one back on the primitive.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.TextPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.TextPrimitive.TextParams;

public final class ChangeTextOperation extends Operation {
    public ChangeTextOperation(final TextPrimitive target, final TextParams newParams) {
        super(target, newParams, target.getTextParams());
    }

    @Override
    public void redo(final SurfaceEngine engine) {
        final TextPrimitive primitive = (TextPrimitive)getSubject();
        primitive.setTextParams((TextParams)getNextState());
    }

    @Override
    public void undo(final SurfaceEngine engine) {
        final TextPrimitive primitive = (TextPrimitive)getSubject();
        primitive.setTextParams((TextParams)getPreviousState());
    }
}
