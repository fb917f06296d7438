package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k91.c0_2;
import k91.e0_2;

import ra1.h_2;
import ra1.x_2;

/**
 * A {@link h_2.a_2 converter} which uses GSON to convert objects
 */
public final class GsonConverterFactory extends h_2.a_2 {
	/**
	 * Create an instance using a default {@link Gson} instance for conversion.
	 */
	public static GsonConverterFactory createDefault() {
		// Each call builds a new default Gson.
		return create(new Gson());
	}

	/**
	 * Create an instance using {@code gson} for conversion.
	 */
	public static GsonConverterFactory create(Gson gson) {
		// Fails at creation rather than at the first conversion.
		if (gson == null) {
			throw new NullPointerException("gson == null");
		}
		return new GsonConverterFactory(gson);
	}

	private final Gson gson;

	private GsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Request bodies are written with the adapter gson supplies for the declared type.
	 */
	@Override
	public h_2<?, c0_2> c(Type type, Annotation[] parameterAnnotations,
						  Annotation[] methodAnnotations, x_2 retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	/**
	 * Response bodies are read with the adapter for the declared return type.
	 */
	@Override
	public h_2<e0_2, ?> d(Type type, Annotation[] annotations,
						  x_2 retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonResponseBodyConverter<>(gson, adapter);
	}
}
