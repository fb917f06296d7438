/*
 * Serializes a value to JSON with the given Gson type adapter into an in-memory buffer as UTF-8,
 * then wraps those bytes as a request body typed application/json.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Converter;

import okio.Buffer;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	private static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
	private static final Charset utf8Charset = Charset.forName("UTF-8");

	private final Gson gson;
	private final TypeAdapter<T> adapter;

	GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public RequestBody convert(T value) throws IOException {
		Buffer buffer = new Buffer();
		Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing flushes the JsonWriter and the OutputStreamWriter into the buffer; reading the
		// bytes before that could leave output behind.
		jsonWriter.close();
		return RequestBody.create(mediaType, buffer.readByteString());
	}
}
