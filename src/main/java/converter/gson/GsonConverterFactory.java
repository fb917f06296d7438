package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@link Converter.Factory converter} which uses GSON to convert objects
 */
public final class GsonConverterFactory extends Converter.Factory {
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
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
						  Annotation[] methodAnnotations, Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	/**
	 * Response bodies are read with the adapter for the declared return type.
	 */
	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
						  Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonResponseBodyConverter<>(gson, adapter);
	}
}
