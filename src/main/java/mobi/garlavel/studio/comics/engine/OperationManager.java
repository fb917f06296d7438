/*
 * Keeps bounded undo and redo stacks of Operation objects, applies operations to the
 * SurfaceEngine, and tells a listener when undo or redo becomes available or unavailable.
 * performOperation runs and records an operation and clears redo; undo reverses the top operation
 * and moves it to the redo stack, and redo does the opposite. While a local manager is set,
 * performOperation, undo, redo, clearUndo and the peek and can checks are routed to it, and it is
 * given this manager's listener. The undoAvailable and redoAvailable flags hold the last reported
 * state so the listener hears only changes.
 */
package mobi.garlavel.studio.comics.engine;

import mobi.garlavel.studio.comics.engine.operation.Operation;
import mobi.garlavel.util.BoundedLinkedList;

public class OperationManager {
	public enum OperationMode {
		REGULAR,
		ONLY_SAVE,
		ONLY_PERFORM
	}

	public interface OperationManagerListener {
		void onPerformOperation(Operation operation, OperationMode mode);

		void onUndo();

		void onRedo();

		void onUndoStateChanged(boolean state);

		void onRedoStateChanged(boolean state);
	}

	public final SurfaceEngine surfaceEngine;
	public final BoundedLinkedList<Operation> undoStack;
	public final BoundedLinkedList<Operation> redoStack;
	public OperationManagerListener listener;
	/**
	 * Last undo availability reported to the listener; compared with the stack so only transitions
	 * are sent.
	 */
	public boolean undoAvailable;
	public boolean redoAvailable;

	// When a local manager is set, all calls are delegated to it
	public OperationManager localManager;
	/**
	 * setLocalManager keeps this true exactly when localManager is non-null.
	 */
	public boolean usingLocalManager;

	public OperationManager(SurfaceEngine surfaceEngine, int undoRedoCount) {
		this.undoStack = new BoundedLinkedList<>(undoRedoCount);
		this.redoStack = new BoundedLinkedList<>(undoRedoCount);
		this.surfaceEngine = surfaceEngine;
	}

	public final Operation popRedo() {
		Operation operation = redoStack.stackPop();
		// The listener is told only when availability differs from the cached flag, for example
		// when this pop empties the stack.
		if (redoAvailable != canRedo()) {
			redoAvailable = canRedo();
			if (listener != null) {
				listener.onRedoStateChanged(canRedo());
			}
		}
		return operation;
	}

	public final Operation popUndo() {
		Operation operation = undoStack.stackPop();
		if (undoAvailable != canUndo()) {
			undoAvailable = canUndo();
			if (listener != null) {
				listener.onUndoStateChanged(canUndo());
			}
		}
		return operation;
	}

	/**
	 * A push always makes redo available, so the listener hears true only on the change from
	 * false.
	 */
	public final void pushRedo(Operation operation) {
		redoStack.stackPush(operation);
		if (!redoAvailable) {
			redoAvailable = true;
			if (listener != null) {
				listener.onRedoStateChanged(true);
			}
		}
	}

	public boolean canRedo() {
		if (usingLocalManager) {
			return !localManager.redoStack.isEmpty();
		}
		return !redoStack.isEmpty();
	}

	public boolean canUndo() {
		if (usingLocalManager) {
			return !localManager.undoStack.isEmpty();
		}
		return !undoStack.isEmpty();
	}

	/**
	 * Only the undo history is cleared here; the redo stack and its flag are left as they are.
	 */
	public void clearUndo() {
		if (usingLocalManager) {
			localManager.clearUndo();
		} else {
			undoStack.clear();
			if (undoAvailable) {
				undoAvailable = false;
				if (listener != null) {
					listener.onUndoStateChanged(false);
				}
			}
		}
	}

	public final void pushUndo(Operation operation) {
		undoStack.stackPush(operation);
		if (!undoAvailable) {
			undoAvailable = true;
			if (listener != null) {
				listener.onUndoStateChanged(true);
			}
		}
	}

	public OperationManagerListener getListener() {
		return listener;
	}

	public OperationManager getLocalOperationManager() {
		return localManager;
	}

	public Operation peekRedo() {
		if (usingLocalManager) {
			return localManager.peekRedo();
		}
		return redoStack.stackPeek();
	}

	public Operation peekUndo() {
		if (usingLocalManager) {
			return localManager.peekUndo();
		}
		return undoStack.stackPeek();
	}

	/**
	 * REGULAR runs and records the operation, ONLY_SAVE records it without running it, and
	 * ONLY_PERFORM runs it while leaving both stacks untouched; the listener is notified in every
	 * mode.
	 */
	public void performOperation(Operation operation, OperationMode mode) {
		if (usingLocalManager) {
			localManager.performOperation(operation, mode);
		} else {
			if (mode != OperationMode.ONLY_SAVE) {
				operation.performOperation(surfaceEngine);
			}
			if (mode != OperationMode.ONLY_PERFORM) {
				pushUndo(operation);
				// Recording a new operation drops the redo history, so a later redo cannot replay
				// operations that followed an older state.
				redoStack.clear();
				if (redoAvailable) {
					redoAvailable = false;
					if (listener != null) {
						listener.onRedoStateChanged(false);
					}
				}
			}
			if (listener != null) {
				listener.onPerformOperation(operation, mode);
			}
		}
	}

	public void redo() {
		if (usingLocalManager) {
			localManager.redo();
		} else {
			// The operation is peeked and applied before it is popped, so if operation.redo throws
			// it stays on the redo stack.
			Operation operation = peekRedo();
			if (operation != null) {
				operation.redo(surfaceEngine);
				popRedo();
				pushUndo(operation);
				if (listener != null) {
					listener.onRedo();
				}
			}
		}
	}

	public void setListener(OperationManagerListener listener) {
		this.listener = listener;
	}

	/**
	 * The local manager takes over this listener, and the listener is told the availability of
	 * whichever history is now active so its state matches the switch.
	 */
	public void setLocalManager(OperationManager manager) {
		localManager = manager;
		if (manager != null) {
			usingLocalManager = true;
			localManager.setListener(listener);
			if (listener != null) {
				listener.onRedoStateChanged(localManager.redoAvailable);
				listener.onUndoStateChanged(localManager.undoAvailable);
			}
		} else {
			usingLocalManager = false;
			if (listener != null) {
				listener.onRedoStateChanged(redoAvailable);
				listener.onUndoStateChanged(undoAvailable);
			}
		}
	}

	public void undo() {
		if (usingLocalManager) {
			localManager.undo();
		} else {
			// As in redo, the operation leaves the undo stack only after operation.undo returns.
			Operation operation = peekUndo();
			if (operation != null) {
				operation.undo(surfaceEngine);
				popUndo();
				pushRedo(operation);
				if (listener != null) {
					listener.onUndo();
				}
			}
		}
	}
}
