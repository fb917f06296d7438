package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k91.c0_2;
import k91.e0_2;

import ra1.h_2;
import ra1.x_2;

/**
 * Handles only concrete Message subclasses, in both directions. Every other type gets null.
 */
public final class ProtoConverterFactory extends h_2.a_2 {
    @Override
    public h_2<?, c0_2> c(Type type, Annotation[] annotations, Annotation[] methodAnnotations, x_2 retrofit) {
        // A parameterized or other non-Class type fails the instanceof check and returns null
        // before the cast is reached.
        if (!(type instanceof Class) || !Message.class.isAssignableFrom((Class) type)) {
            return null;
        }
        // The adapter is looked up per converter from the exact message class.
        return new ProtoRequestBodyConverter(ProtoAdapter.get((Class) type));
    }

    @Override
    public h_2<e0_2, ?> d(Type type, Annotation[] annotations, x_2 retrofit) {
        if (!(type instanceof Class) || !Message.class.isAssignableFrom((Class) type)) {
            return null;
        }
        return new ProtoResponseBodyConverter(ProtoAdapter.get((Class) type));
    }

    /**
     * Private, so instances come only from create().
     */
    private ProtoConverterFactory() {
    }

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }
}
