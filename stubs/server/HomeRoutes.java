// Part of the backend stand-in (see BackendServer): the home page's module list with the unread
// message count, the barrage, the member's red packets and the bottom bar's config, from
// data/home.json and the module data in data/index.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

class HomeRoutes {
    /** How many barrage items one getBarrage reply carries. */
    static final int BARRAGE_PAGE = 2;

    /** The module list, with "message_total_count" (unread messages) and "message_link" added. */
    static String index(BackendServer server, JsonObject data) throws IOException {
        JsonObject home = server.readJson("home.json");
        JsonObject reply = server.readJson("index.json");
        JsonObject replyData = reply.has("data") ? reply.getAsJsonObject("data") : reply;
        int unread = 0;
        for (JsonElement message : home.getAsJsonArray("messages")) {
            if (!"1".equals(message.getAsJsonObject().get("read").getAsString())) {
                unread++;
            }
        }
        replyData.addProperty("message_total_count", String.valueOf(unread));
        replyData.addProperty("message_link", home.get("message_link").getAsString());
        if (!reply.has("error")) {
            return BackendServer.ok("success", replyData);
        }
        return reply.toString();
    }

    /** The next BARRAGE_PAGE orders of the barrage list, going round; times read "N分钟前". */
    static String barrage(BackendServer server, JsonObject data) throws IOException {
        JsonArray all = server.readJson("home.json").getAsJsonArray("barrage");
        JsonArray items = new JsonArray();
        for (int i = 0; i < BARRAGE_PAGE && all.size() > 0; i++) {
            JsonObject order = all.get(server.barrageNext.getAndIncrement() % all.size()).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("photo", order.get("photo"));
            item.add("title", order.get("title"));
            item.addProperty("format_time", order.get("minutes").getAsInt() + "分钟前");
            items.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("items", items);
        return BackendServer.ok("success", reply);
    }

    /** The member's red packets. */
    static String hongbao(BackendServer server, JsonObject data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.add("hongBao", server.readJson("home.json").get("hongbao"));
        return BackendServer.ok("success", reply);
    }

    /** The bottom bar's config. */
    static String footer(BackendServer server, JsonObject data) throws IOException {
        return BackendServer.ok("success", server.readJson("home.json").get("footer"));
    }
}
