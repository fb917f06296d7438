/*
 * Connects Wire protobuf messages to Retrofit. When a request or response type is a Class that
 * extends Message, the factory looks up that class's ProtoAdapter and wraps it in the matching
 * converter. Because the constructor is private, create is the only way to get an instance.
 */
package app.network.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ProtoConverterFactory extends Converter.Factory {
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so it tries
        // the next factory. Examples are String, or a List<Foo> whose Type is parameterized rather
        // than a Class.
        if (!(type instanceof Class) || !Message.class.isAssignableFrom((Class) type)) {
            return null;
        }
        return new ProtoRequestBodyConverter(ProtoAdapter.get((Class) type));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!(type instanceof Class) || !Message.class.isAssignableFrom((Class) type)) {
            return null;
        }
        return new ProtoResponseBodyConverter(ProtoAdapter.get((Class) type));
    }

    private ProtoConverterFactory() {
    }

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }
}
