// Stand-in for OkHttpFinal's RequestParams (cn.finalteam:okhttpfinal, not served): written from its callers.
package cn.finalteam.okhttpfinal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of one request, in the order added, tagged with the key of the screen that sends it.
 */
public class RequestParams {
    private final Map<String, String> parts = new LinkedHashMap<>();
    private final String taskKey;

    public RequestParams(HttpCycleContext context) {
        taskKey = context == null ? null : context.getHttpTaskKey();
    }

    public void addFormDataPart(String key, String value) {
        parts.put(key, value);
    }

    public Map<String, String> getParts() {
        return parts;
    }

    public String getTaskKey() {
        return taskKey;
    }
}
