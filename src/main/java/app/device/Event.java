package app.device;

import androidx.annotation.NonNull;

abstract class Event {

    static final class NamedEvent extends Event {

        final String name;

        NamedEvent(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            return "NamedEvent(" + this.name + ")";
        }
    }

    static final class IndexedEvent extends Event {

        final int code;

        final String message;

        IndexedEvent(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @NonNull
        @Override
        public String toString() {
            return "IndexedEvent(" + this.code + ", " + this.message + ")";
        }
    }

    static final class TextEvent extends Event {

        final String text;

        TextEvent(String text) {
            this.text = text;
        }

        @NonNull
        @Override
        public String toString() {
            return "TextEvent(" + this.text + ")";
        }
    }
}
