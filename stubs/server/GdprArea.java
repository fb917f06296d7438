// Stand-in for the app's REST server (a small working replacement): the consent screens' vendor list (a small seeded one, not the IAB's), the vendors outside it, and the TC string the app sends back.
package server;

public final class GdprArea implements Area {

    @Override
    public void register(Router router, Store store) {
        router.get("app/gvl_v3", call -> store.settings("gvl"));
        router.get("app/gvl_v3/non_tcf_vendors", call -> store.table("non_tcf_vendors"));
        router.put("app/tc_string", call -> {
            String tcString = call.field("tc_string");
            if (tcString == null || tcString.isEmpty()) throw new ApiError(400, "bad_request", "No TC string");
            store.client(call.client()).addProperty("tc_string", tcString);
            store.record("tc_strings", Json.of("client", call.client(), "tc_string", tcString));
            return null;
        });
    }
}
