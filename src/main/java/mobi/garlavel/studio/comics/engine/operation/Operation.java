/*
 * Base for undoable editing steps on the surface engine. Each instance carries a target primitive,
 * a previous and a next state and an extra data value, all untyped, and subclasses cast them back
 * in redo and undo. First application goes through performOperation, which just calls redo, so
 * redo must work both the first time and when replaying after an undo.
 */
package mobi.garlavel.studio.comics.engine.operation;

import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;

public abstract class Operation {

	/**
	 * The four fields are public as well as reachable through getters and setters; a subclass may
	 * override a getter, as the paint change does for the next state, and reading the field
	 * directly would bypass that.
	 */
	public Object previousState;
	public Object nextState;
	public Object data;
	public Primitive subject;

	/**
	 * Each of the shorter constructors delegates here, filling the slots it does not take with
	 * null.
	 */
	public Operation(final Primitive primitive, final Object nextState, final Object previousState, final Object data) {
		this.data = data;
		subject = primitive;
		this.nextState = nextState;
		this.previousState = previousState;
	}

	public Operation(final Primitive primitive, final Object data) {
		this(primitive, null, null, data);
	}

	public Operation(final Primitive primitive) {
		this(primitive, null, null, null);
	}

	public Operation(final Primitive primitive, final Object nextState, final Object previousState) {
		this(primitive, nextState, previousState, null);
	}

	public Operation() {
		this(null, null, null, null);
	}

	public abstract void redo(SurfaceEngine engine);

	public abstract void undo(SurfaceEngine engine);

	public void performOperation(final SurfaceEngine engine) {
		redo(engine);
	}

	public Object getData() {
		return data;
	}

	public void setData(final Object data) {
		this.data = data;
	}

	public Object getNextState() {
		return nextState;
	}

	public void setNextState(final Object nextState) {
		this.nextState = nextState;
	}

	public Object getPreviousState() {
		return previousState;
	}

	public void setPreviousState(final Object previousState) {
		this.previousState = previousState;
	}

	public Primitive getSubject() {
		return subject;
	}

	public void setSubject(final Primitive primitive) {
		subject = primitive;
	}

}
