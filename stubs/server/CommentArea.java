// Stand-in for the app's REST server (a small working replacement): comments and replies of a content, with their smiles.
package server;

import java.util.List;

public final class CommentArea implements Area {

    private static Store.Comment comment(Call call, String id) {
        Store.Comment comment = call.store.comments.get(id);
        if (comment == null || !comment.cid.equals(FeedArea.content(call).id)) throw new ApiError(404, "not_found", "No such comment");
        return comment;
    }

    private static Store.Comment own(Call call, String id) {
        Store.Comment comment = comment(call, id);
        Store.User user = call.requireUser();
        if (!user.id.equals(comment.authorId) && !user.id.equals(FeedArea.content(call).authorId)) {
            throw new ApiError(403, "forbidden", "Not your comment");
        }
        return comment;
    }

    private static Object add(Call call, String parentId) {
        Store.Content content = FeedArea.content(call);
        Store.User user = call.requireUser();
        String text = call.field("text");
        if (text == null || text.trim().isEmpty()) throw new ApiError(400, "bad_request", "The comment is empty");
        Store.Comment comment = new Store.Comment();
        comment.id = call.store.newId("k");
        comment.cid = content.id;
        comment.authorId = user.id;
        comment.text = text;
        comment.date = call.store.now();
        if (parentId != null) {
            Store.Comment parent = comment(call, parentId);
            comment.parentId = parent.id;
            comment.rootId = parent.rootId != null ? parent.rootId : parent.id;
            comment.depth = parent.depth + 1;
        }
        call.store.comments.put(comment.id, comment);
        return Json.of("id", comment.id, "comment", Json.comment(call, comment));
    }

    private static Object smile(Call call, boolean smile, boolean put) {
        Store.Comment comment = comment(call, call.param("comment_id"));
        String client = call.client();
        (smile ? comment.unsmiles : comment.smiles).remove(client);
        if (put) (smile ? comment.smiles : comment.unsmiles).add(client);
        else (smile ? comment.smiles : comment.unsmiles).remove(client);
        long users = Store.countUsers(comment.smiles);
        return Json.of("num_smiles", users, "num_unsmiles", comment.unsmiles.size(), "num_guest_smiles", comment.smiles.size() - users);
    }

    @Override
    public void register(Router router, Store store) {
        router.get("content/{cid}/comments", call -> {
            String cid = FeedArea.content(call).id;
            List<Store.Comment> top = store.comments(m -> cid.equals(m.cid) && m.depth == 0 && !"deleted".equals(m.state));
            String shown = call.query("source");
            FeedArea.startAt(call, shown, top, m -> m.id.equals(shown));
            return Json.of("comments", Json.page(call, top, m -> Json.comment(call, m)), "exhibit_comments_count", top.size());
        });
        router.get("content/{cid}/comments/{comment_id}/replies", call -> {
            String root = comment(call, call.param("comment_id")).id;
            List<Store.Comment> replies = store.comments(m -> root.equals(m.rootId) && !"deleted".equals(m.state));
            return Json.of("replies", Json.page(call, replies, m -> Json.comment(call, m)), "exhibit_comments_count", replies.size());
        });
        router.post("content/{cid}/comments", call -> add(call, call.field("reply_id")));
        router.post("content/{cid}/comments/{comment_id}/replies", call -> add(call, call.param("comment_id")));
        router.put("content/{cid}/comments/{comment_id}", call -> {
            Store.Comment comment = comment(call, call.param("comment_id"));
            if (!comment.authorId.equals(call.requireUser().id)) throw new ApiError(403, "forbidden", "Not your comment");
            comment.text = call.field("text");
            comment.edited = true;
            return Json.of("id", comment.id, "comment", Json.comment(call, comment));
        });
        router.delete("content/{cid}/comments/{comment_ids}", call -> {
            for (String id : call.param("comment_ids").split(",")) own(call, id).state = "deleted";
            return call.param("comment_ids").contains(",") ? Json.of() : null;
        });
        router.put("content/{cid}/comments/{comment_id}/smiles", call -> smile(call, true, true));
        router.delete("content/{cid}/comments/{comment_id}/smiles", call -> smile(call, true, false));
        router.put("content/{cid}/comments/{comment_id}/unsmiles", call -> smile(call, false, true));
        router.delete("content/{cid}/comments/{comment_id}/unsmiles", call -> smile(call, false, false));
        router.put("content/{cid}/comments/{comment_id}/abuses", call -> {
            Store.Comment comment = comment(call, call.param("comment_id"));
            store.record("comment_abuses", Json.of("comment_id", comment.id, "client", call.client(), "type", call.field("type"), "text", call.field("text")));
            return null;
        });
    }
}
