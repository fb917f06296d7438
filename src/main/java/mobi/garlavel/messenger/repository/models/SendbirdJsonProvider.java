/*
 * Builds and reads the JSON payloads attached to chat channels and messages, using org.json for
 * channel and message data and the injected Gson only for admin message payloads. The writers
 * produce a chatInfo object holding an admin id array, or a local_id field. The readers parse the
 * same keys back into Realm models, attaching OpenChannelData or GroupChannelData to a ChannelData
 * and copying local_id onto a MessageModel. JSON syntax errors are swallowed, so bad input leaves
 * the target unchanged, while other exceptions go to Assert.fail.
 */
package mobi.garlavel.messenger.repository.models;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class SendbirdJsonProvider {
    public final Gson gson;

    @Inject
    public SendbirdJsonProvider(Gson gson) {
        this.gson = gson;
    }

    public @Nullable
    JSONObject createAdminsIdsData(@Nullable List<String> adminsIdList) {
        // A null list gives null rather than an empty payload, so callers can tell a missing admin
        // list from an empty one.
        if (adminsIdList == null) {
            return null;
        }
        JSONObject data = new JSONObject();
        JSONObject chatInfoJson = new JSONObject();
        JSONArray adminsIdListJson = new JSONArray();
        try {
            // Ids are copied in list order; for [a, b] the result is
            // {"chatInfo":{"adminsIdList":["a","b"]}}.
            for (String id : adminsIdList) {
                adminsIdListJson.put(id);
            }
            chatInfoJson.put("adminsIdList", adminsIdListJson);
            data.put("chatInfo", chatInfoJson);
        } catch (JSONException ignored) {
        }
        // If a put throws, the partly filled object is still returned.
        return data;
    }

    public JSONObject createLocalIdData(long localId) {
        JSONObject data = new JSONObject();
        try {
            data.put("local_id", localId);
        } catch (JSONException ignored) {
        }
        return data;
    }

    public void fillGroupChannelInfo(ChannelData channelData, @Nullable String channelFile) {
        if (channelFile == null) {
            return;
        }
        // The group data is built fully before it is assigned, so a parse failure leaves the
        // previous group data in place, while a file without chatInfo still gets an empty admin
        // list.
        GroupChannelData groupChannelData = new GroupChannelData();
        try {
            JSONObject jsonObject = new JSONObject(channelFile);
            JSONObject chatInfo = jsonObject.optJSONObject("chatInfo");
            if (chatInfo != null) {
                JSONArray adminsIdListJson = chatInfo.optJSONArray("adminsIdList");
                if (adminsIdListJson != null) {
                    for (int i = 0; i < adminsIdListJson.length(); i++) {
                        groupChannelData.mAdminsIds.add(adminsIdListJson.getString(i));
                    }
                }
            }
            channelData.mGroupChannelData = groupChannelData;
        } catch (JSONException ignored) {
        } catch (Exception e) {
            Assert.fail(e);
        }
    }


    public void fillOpenChannelInfo(ChannelData channelData, @Nullable String channelFile) {
        if (channelFile == null) {
            return;
        }
        OpenChannelData openChannelData = new OpenChannelData();
        try {
            JSONObject jsonObject = new JSONObject(channelFile);
            JSONObject chatInfo = jsonObject.optJSONObject("chatInfo");
            // Unlike the group variant, a missing chatInfo returns without assigning, so
            // mOpenChannelData keeps its old value.
            if (chatInfo == null) {
                return;
            }
            JSONArray adminsIdListJson = chatInfo.optJSONArray("adminsIdList");
            if (adminsIdListJson != null) {
                for (int i = 0; i < adminsIdListJson.length(); i++) {
                    openChannelData.mAdminsIds.add(adminsIdListJson.getString(i));
                }
            }
            JSONArray operatorsIdListJson = chatInfo.optJSONArray("operatorsIdList");
            if (operatorsIdListJson != null) {
                for (int i = 0; i < operatorsIdListJson.length(); i++) {
                    openChannelData.mOperatorsIds.add(operatorsIdListJson.getString(i));
                }
            }
            // Defaults for absent keys: empty description, null permalink, not frozen, and signing
            // on.
            openChannelData.mDescription = chatInfo.optString("description", "");
            openChannelData.mPermalink = chatInfo.optString("permalink", null);
            openChannelData.mIsFrozen = chatInfo.optBoolean("frozen", false);
            openChannelData.mIsSignMessages = chatInfo.optBoolean("signMessages", true);
            channelData.mOpenChannelData = openChannelData;
        } catch (JSONException ignored) {
        } catch (Exception e) {
            Assert.fail(e);
        }
    }

    public @Nullable
    AdminMessageJsonData getAdminMessageData(MessageModel messageModel) {
        if (messageModel.mAdminMessage == null) {
            return null;
        }
        // mData is parsed whenever an admin message exists; a null mData makes Gson return null.
        return gson.fromJson(messageModel.mData, AdminMessageJsonData.class);
    }

    public void fillMessageId(MessageModel messageModel, @Nullable String data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Reads the local_id written by createLocalIdData; a value of -1 is ignored, so the
            // model keeps its current id.
            long localId = jsonObject.optLong("local_id", -1);
            if (localId != -1) {
                messageModel.mLocalId = localId;
            }
        } catch (JSONException ignored) {
        }
    }
}
