// Part of the backend stand-in (see BackendServer): the addresses of the address screen, kept while
// the server runs.
package server;

import com.google.gson.JsonObject;

class AddressRoutes {

    private static String field(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString().trim() : "";
    }

    /** Null when the address can be kept, else why not. */
    private static String refusal(JsonObject data) {
        if (field(data, "contact").isEmpty()) {
            return "请填写联系人";
        }
        if (field(data, "mobile").isEmpty()) {
            return "请填写手机号码";
        }
        return null;
    }

    static String create(BackendServer server, JsonObject data) {
        String refusal = refusal(data);
        if (refusal != null) {
            return BackendServer.error(refusal);
        }
        String id = String.valueOf(server.nextId.getAndIncrement());
        data.addProperty("addr_id", id);
        server.addresses.put(id, data);
        JsonObject reply = new JsonObject();
        reply.addProperty("addr_id", id);
        return BackendServer.ok("添加成功", reply);
    }

    static String update(BackendServer server, JsonObject data) {
        String id = field(data, "addr_id");
        if (!server.addresses.containsKey(id)) {
            return BackendServer.error("地址不存在");
        }
        String refusal = refusal(data);
        if (refusal != null) {
            return BackendServer.error(refusal);
        }
        server.addresses.put(id, data);
        return BackendServer.ok("修改成功", null);
    }

    static String delete(BackendServer server, JsonObject data) {
        if (server.addresses.remove(field(data, "addr_id")) == null) {
            return BackendServer.error("地址不存在");
        }
        return BackendServer.ok("删除成功", null);
    }
}
