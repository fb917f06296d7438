/*
 * Undoable width change: the constructor takes the previous width before the new one but stores
 * them as previous and next state, boxed as Float.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class ResizeOperation extends Operation {

	public ResizeOperation(final Primitive primitive, final float previous_width, final float new_width) {
		super(primitive, new_width, previous_width);
	}

	@Override
	public void redo(final SurfaceEngine engine) {
		// Redo applies the new width and undo the previous one; only setWidth is called on the
		// subject.
		getSubject().setWidth((Float)getNextState());
    }

	@Override
	public void undo(final SurfaceEngine engine) {
		getSubject().setWidth((Float)getPreviousState());
	}

}
