package mobi.garlavel.rest;

import android.content.Context;

import com.google.gson.Gson;

import m10.a_2;

import zy.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestErrorConsumer_Factory implements c_2<RequestErrorConsumer> {
  private final a_2<Context> contextProvider;

  private final a_2<Gson> gsonProvider;

  public RequestErrorConsumer_Factory(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RequestErrorConsumer get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static RequestErrorConsumer_Factory create(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider) {
    return new RequestErrorConsumer_Factory(contextProvider, gsonProvider);
  }

  public static RequestErrorConsumer newInstance(Context context, Gson gson) {
    return new RequestErrorConsumer(context, gson);
  }
}
