/*
 * Undoable paint change for one primitive: the constructor snapshots a copy of the primitive's
 * current Paint as the previous state, redo applies the next Paint and undo restores the snapshot.
 */
package mobi.garlavel.studio.comics.engine.operation;

import android.graphics.Paint;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public class ChangePaintOperation extends Operation {

	public ChangePaintOperation(final Primitive primitive, final Paint next, final boolean is_bold) {
		// The boolean goes into Operation's four-argument constructor and so becomes the data
		// value.
		super(primitive, next, new Paint(primitive.getPaint()), is_bold);
	}

	@Override
	public void redo(final SurfaceEngine engine) {
		getSubject().setPaint((Paint) getNextState());
	}

	@Override
	public void undo(final SurfaceEngine engine) {
		getSubject().setPaint((Paint) getPreviousState());
	}

	public void setNewColor(final int color) {
		final Paint p = (Paint) getNextState();
		p.setColor(color);
	}

	public void setNewAlpha(final int alpha) {
		final Paint p = (Paint) getNextState();
		p.setAlpha(alpha);
	}

    @Override
    public Object getNextState() {
        // If no next Paint was supplied, one is created on first request as a copy of the
        // subject's current paint and stored, so setNewColor and setNewAlpha have an object to
        // edit in place.
        Paint state = (Paint)super.getNextState();
        if (state == null) {
            state = new Paint(getSubject().getPaint());
            setNextState(state);
        }
        return state;
    }
}
