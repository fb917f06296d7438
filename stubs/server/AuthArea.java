// Stand-in for the app's REST server (a small working replacement): sign-in by password, registration by e-mail, sign-out, nick and e-mail checks.
package server;

public final class AuthArea implements Area {

    private static final long EXPIRES_IN = 365L * 24 * 3600;

    private static void checkNick(Store store, String nick) {
        if (nick == null || !nick.matches("[A-Za-z0-9_.-]{2,25}")) throw new ApiError(400, "invalid_nickname", "The nick is not valid");
        if (store.userByNick(nick) != null) throw new ApiError(400, "nickname_exists", "The nick is taken");
    }

    private static void checkEmail(Store store, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "invalid_email", "The e-mail is not valid");
        if (store.userByEmail(email) != null) throw new ApiError(400, "email_exists", "The e-mail is taken");
    }

    @Override
    public void register(Router router, Store store) {
        router.post("oauth/token", call -> {
            if (!"password".equals(call.field("grant_type"))) throw new ApiError(400, "unsupported_grant_type", "Only e-mail sign-in is served");
            Store.User user = store.userByEmail(call.field("username"));
            if (user == null || user.password == null || !user.password.equals(call.field("password"))) {
                throw new ApiError(400, "invalid_grant", "Wrong e-mail or password");
            }
            String token = store.newToken();
            store.sessions.put(token, user.id);
            return Router.Reply.json(200, Json.of("access_token", token, "token_type", "bearer", "expires_in", EXPIRES_IN));
        });
        router.post("oauth/revoke", call -> {
            if (store.sessions.remove(call.field("token")) == null) throw new ApiError(400, "invalid_token", "The token is not known");
            return null;
        });
        router.post("users", call -> {
            if (!"pwd".equals(call.field("reg_type"))) throw new ApiError(400, "invalid_social_credentials", "Only e-mail registration is served");
            String nick = call.field("nick");
            String email = call.field("email");
            String password = call.field("password");
            checkNick(store, nick);
            checkEmail(store, email);
            if (password == null || password.length() < 6) throw new ApiError(400, "invalid_password", "The password needs 6 characters or more");
            Store.User user = new Store.User();
            user.id = store.newId("u");
            user.nick = nick;
            user.email = email;
            user.password = password;
            user.bgColor = String.format("#%06X", user.id.hashCode() & 0xFFFFFF);
            user.created = store.now();
            store.users.put(user.id, user);
            store.record("registrations", Json.of("user", user.id, "accept_mailing", call.field("accept_mailing")));
            return null;
        });
        router.get("users/nicks_available/{nick}", call -> {
            String nick = call.param("nick");
            return Json.of("available", nick.matches("[A-Za-z0-9_.-]{2,25}") && store.userByNick(nick) == null);
        });
        router.get("users/emails_available/{email}", call -> Json.of("available", store.userByEmail(call.param("email")) == null));
        router.post("account/password_change_request", call -> {
            if (store.userByEmail(call.field("email")) == null) throw new ApiError(400, "wrong_email", "No account has this e-mail");
            store.record("password_change_requests", Json.of("email", call.field("email")));
            return null;
        });
    }
}
