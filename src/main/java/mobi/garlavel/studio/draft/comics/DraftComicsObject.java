/*
 * Describes the objects placed on a comics frame: a base with a numeric type code, a top-left
 * position and a flip flag, and four nested kinds that extend it. Each kind's no-argument
 * constructor passes its own TYPE constant to the base, so a freshly built object's type matches
 * its class.
 */
package mobi.garlavel.studio.draft.comics;

public abstract class DraftComicsObject {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_RAGEFACE = 3;
    public static final int TYPE_DRAWABLE = 4;

    public int type;
    public float left;
    public float top;
    public boolean flip;

    public DraftComicsObject(int type) {
        this.type = type;
    }

    /**
     * Image kind carrying bytes, scale and angle; the drawable kind has the same fields under a
     * different type code.
     */
    public static class DraftComicsImage extends DraftComicsObject {
        public byte[] src;
        public float scale;
        public float angle;

        public DraftComicsImage() {
            super(TYPE_IMAGE);
        }
    }

    public static class DraftComicsText extends DraftComicsObject {
        /**
         * Named values for the style field.
         */
        public static final String STYLE_NORMAL = "normal";
        public static final String STYLE_ITALIC = "italic";
        public static final String STYLE_BOLD = "bold";
        public static final String STYLE_BOLD_ITALIC = "bold_italic";

        public String text;
        public String font;
        public float size;
        public float width;
        public float height;
        public int color;
        public String style;

        public DraftComicsText() {
            super(TYPE_TEXT);
        }
    }

    public static class DraftComicsRageFace extends DraftComicsObject {
        /**
         * The rage-face kind refers to its picture by face_id and url instead of holding bytes.
         */
        public String face_id;
        public String url;
        public float scale;
        public float angle;

        public DraftComicsRageFace() {
            super(TYPE_RAGEFACE);
        }
    }

    public static class DraftComicsDrawable extends DraftComicsObject {
        public byte[] src;
        public float scale;
        public float angle;

        public DraftComicsDrawable() {
            super(TYPE_DRAWABLE);
        }
    }
}
