/*
 * Undoable move of a primitive between two absolute positions: redo sets the position held as the
 * next state and undo sets the stored origin.
 */
package mobi.garlavel.studio.comics.engine.operation;

import android.graphics.PointF;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class MoveOperation extends Operation {

    public MoveOperation(final Primitive primitive, final PointF origin, final PointF translation) {
        // The argument named translation is stored as the next state and passed straight to
        // setPosition, so it must be the target position, not an offset.
        super(primitive, translation, origin);
    }

	@Override
	public void redo(final SurfaceEngine engine) {
		getSubject().setPosition((PointF)getNextState());
	}

	@Override
	public void undo(final SurfaceEngine engine) {
		getSubject().setPosition((PointF)getPreviousState());
	}

}
