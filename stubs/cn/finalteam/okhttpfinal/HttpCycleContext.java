// Stand-in for OkHttpFinal's HttpCycleContext (cn.finalteam:okhttpfinal, not served): written from its callers.
package cn.finalteam.okhttpfinal;

/**
 * A screen whose requests belong together; its key tags them.
 */
public interface HttpCycleContext {
    String getHttpTaskKey();
}
