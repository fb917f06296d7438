// Stand-in for the app's REST server (a small working replacement): users by id and nick, their subscribers and subscriptions, follows.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class UserArea implements Area {

    static Store.User user(Call call) {
        Store.User user = call.store.users.get(call.param("id"));
        if (user == null) throw new ApiError(404, "not_found", "No such user");
        return user;
    }

    private static Object users(Call call, List<String> ids) {
        List<Store.User> users = ids.stream().map(call.store.users::get).filter(u -> u != null).collect(Collectors.toList());
        return Json.of("users", Json.page(call, users, u -> Json.user(call, u)), "users_count", users.size());
    }

    @Override
    public void register(Router router, Store store) {
        router.get("users/{id}", call -> {
            Store.User user = user(call);
            Store.User viewer = call.user();
            if (viewer != null && !viewer.id.equals(user.id)) user.guests.put(viewer.id, store.now());
            return Json.user(call, user);
        });
        router.get("users/recommended", call -> {
            Store.User me = call.requireUser();
            Set<String> followed = store.subscriptionsOf(me.id);
            return users(call, store.users.keySet().stream().filter(id -> !id.equals(me.id) && !followed.contains(id)).collect(Collectors.toList()));
        });
        router.get("users/by_nick/{nick}", call -> {
            Store.User user = store.userByNick(call.param("nick"));
            if (user == null) throw new ApiError(404, "not_found", "No such user");
            return Json.user(call, user);
        });
        router.get("users/{id}/subscribers", call -> users(call, store.subscribersOf(user(call).id)));
        router.get("users/{id}/subscriptions", call -> users(call, new ArrayList<>(store.subscriptionsOf(user(call).id))));
        router.put("users/{id}/subscribers", call -> {
            Store.User user = user(call);
            Store.User me = call.requireUser();
            if (me.id.equals(user.id)) throw new ApiError(400, "bad_request", "You cannot follow yourself");
            store.subscriptionsOf(me.id).add(user.id);
            return null;
        });
        router.delete("users/{id}/subscribers", call -> {
            store.subscriptionsOf(call.requireUser().id).remove(user(call).id);
            return null;
        });
    }
}
