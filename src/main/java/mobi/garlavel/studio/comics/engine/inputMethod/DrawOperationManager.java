/*
 * Keeps the strokes of one drawing session as an undo stack in which each operation's data is a
 * PenLineInfo, and reads them back as line lists. Undo rebuilds the subject from all strokes but
 * the top one before the base class pops it.
 */
package mobi.garlavel.studio.comics.engine.inputMethod;

import java.util.ArrayList;

import mobi.garlavel.studio.comics.engine.OperationManager;
import mobi.garlavel.studio.comics.engine.PenLineInfo;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.operation.Operation;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;

public final class DrawOperationManager extends OperationManager
{
	public DrawPrimitive subject;
	
	public DrawOperationManager(SurfaceEngine engine, DrawPrimitive subject)
	{
		super(engine, -1);
		this.subject = subject;
	}
	
	@Override
	public void undo()
	{
		// E.g. with three strokes recorded, the subject is cleared and strokes one and two are
		// redrawn; with an empty stack it is only cleared.
		ArrayList<PenLineInfo> lines = getAllLinesWithoutLastPeek();
		int len = lines == null ? 0 : lines.size();
		subject.clear();
		PenLineInfo lineInfo;
		
		for(int i = 0; i < len; ++i)
		{
			lineInfo = lines.get(i);
			
			subject.draw(lineInfo);
		}
		
		super.undo();
	}
	
	public ArrayList<PenLineInfo> getAllLines()
	{
		int size = undoStack.size();
		
		// Returns null, not an empty list, when nothing is recorded, so callers check for null.
		if(size == 0)
			return null;
		
		ArrayList<PenLineInfo> lines = new ArrayList<PenLineInfo>(size);
		
		for(Operation operation : undoStack)
			lines.add((PenLineInfo)operation.getData());
		
		return lines;
	}
	
	public ArrayList<PenLineInfo> getAllLinesWithoutLastPeek()
	{
		int size = undoStack.size();
		
		// One recorded stroke gives an empty list, none gives null.
		if(size <= 0)
			return null;
		
		--size;
		ArrayList<PenLineInfo> lines = new ArrayList<PenLineInfo>(size);
		
		for(int i = 0; i < size; ++i)
			lines.add((PenLineInfo)undoStack.get(i).getData());
		
		return lines;
	}

	public final DrawPrimitive getSubject()
	{
		return subject;
	}

	public final void setSubject(DrawPrimitive subject)
	{
		this.subject = subject;
	}
}
