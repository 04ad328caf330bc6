// Part of the backend stand-in (see BackendServer): shop details from data/shops.json and the
// collect state of each shop.
package server;

import com.google.gson.JsonObject;

import java.io.IOException;

class ShopRoutes {

    private static String shopId(JsonObject data, String key) {
        return data.has(key) ? data.get(key).getAsString() : "";
    }

    static String detail(BackendServer server, JsonObject data) throws IOException {
        JsonObject shops = server.readJson("shops.json");
        String id = shopId(data, "shop_id");
        if (!shops.has(id)) {
            return BackendServer.error("店铺不存在");
        }
        JsonObject detail = new JsonObject();
        detail.add("waimai_detail", shops.get(id));
        JsonObject reply = new JsonObject();
        reply.add("detail", detail);
        return BackendServer.ok("success", reply);
    }

    static String collectStatus(BackendServer server, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("collect_status", server.collects.getOrDefault(shopId(data, "can_id"), "0"));
        return BackendServer.ok("success", reply);
    }

    static String collectAdd(BackendServer server, JsonObject data) throws IOException {
        String id = shopId(data, "can_id");
        if (!server.readJson("shops.json").has(id)) {
            return BackendServer.error("店铺不存在");
        }
        if ("1".equals(server.collects.get(id))) {
            return BackendServer.error("您已收藏过该店铺");
        }
        server.collects.put(id, "1");
        return BackendServer.ok("收藏成功", null);
    }

    static String collectCancel(BackendServer server, JsonObject data) {
        String id = shopId(data, "can_id");
        if (!"1".equals(server.collects.get(id))) {
            return BackendServer.error("您还未收藏该店铺");
        }
        server.collects.put(id, "0");
        return BackendServer.ok("已取消收藏", null);
    }
}
