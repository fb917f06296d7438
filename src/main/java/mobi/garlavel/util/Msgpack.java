/*
 * Keeps a single shared MessagePack instance with templates for the draft types registered once,
 * when the class loads. serialize, instance and the two read helpers all use that same instance,
 * so every caller gets the same registrations. Read and write failures surface as IOException to
 * the caller.
 */
package mobi.garlavel.util;

import java.io.IOException;

import mobi.garlavel.studio.draft.Draft;
import mobi.garlavel.studio.draft.DraftHeader;
import mobi.garlavel.studio.draft.DraftHeaderTemplate;
import mobi.garlavel.studio.draft.DraftTemplate;
import mobi.garlavel.studio.draft.caption.DraftCaption;
import mobi.garlavel.studio.draft.caption.DraftCaptionTemplate;
import mobi.garlavel.studio.draft.comics.DraftComics;
import mobi.garlavel.studio.draft.comics.DraftComicsFrame;
import mobi.garlavel.studio.draft.comics.DraftComicsFrameTemplate;
import mobi.garlavel.studio.draft.comics.DraftComicsTemplate;
import mobi.garlavel.studio.draft.meme.DraftMeme;
import mobi.garlavel.studio.draft.meme.DraftMemeTemplate;

import org.msgpack.MessagePack;

public class Msgpack {

	/**
	 * Public, so callers can also reach it through instance(), which returns this same object.
	 */
	public static final MessagePack messagePack = new MessagePack();

	static {
		// The static block runs before any method of this class is used, so each draft type
		// already has its template when the first read or write happens.
		messagePack.register(Draft.class, new DraftTemplate());
		messagePack.register(DraftHeader.class, new DraftHeaderTemplate());
		messagePack.register(DraftCaption.class, new DraftCaptionTemplate());
		messagePack.register(DraftMeme.class, new DraftMemeTemplate());
		messagePack.register(DraftComics.class, new DraftComicsTemplate());
		messagePack.register(DraftComicsFrame.class, new DraftComicsFrameTemplate());
	}

	public static Draft deserializeDraft(byte[] bytes) throws IOException {
		return messagePack.read(bytes, Draft.class);
	}

	public static MessagePack instance() {
		return messagePack;
	}

	/**
	 * Writes through the shared instance, so draft objects use the templates registered above.
	 */
	public static byte[] serialize(Object obj) throws IOException {
		return messagePack.write(obj);
	}

	public static DraftComicsFrame deserializeDraftComicsFrame(byte[] bytes) throws IOException {
		return messagePack.read(bytes, DraftComicsFrame.class);
	}
}
