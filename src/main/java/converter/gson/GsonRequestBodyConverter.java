package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import k91.c0_2;
import k91.x_2;

import ra1.h_2;

import z91.e_2;

final class GsonRequestBodyConverter<T> implements h_2<T, c0_2> {
	/**
	 * The declared charset must match the encoding used by the writer below.
	 */
	private static final x_2 mediaType = x_2.g("application/json; charset=UTF-8");
	private static final Charset utf8Charset = Charset.forName("UTF-8");

	private final Gson gson;
	private final TypeAdapter<T> adapter;

	GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public c0_2 convert(T value) throws IOException {
		e_2 buffer = new e_2();
		// Encodes as UTF-8 to agree with mediaType.
		Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing flushes buffered characters into the buffer; reading before this could give
		// truncated JSON.
		jsonWriter.close();
		return c0_2.create(mediaType, buffer.readByteString());
	}
}
