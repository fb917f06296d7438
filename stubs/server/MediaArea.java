// Stand-in for the app's REST server (a small working replacement): serves the media files that its replies name.
package server;

public final class MediaArea implements Area {

    @Override
    public void register(Router router, Store store) {
        router.get("media/{name}", call -> {
            Store.Media media = store.media(call.param("name"));
            if (media == null) throw new ApiError(404, "not_found", "No such file");
            return new Router.Reply(200, media.type, media.bytes);
        });
    }
}
