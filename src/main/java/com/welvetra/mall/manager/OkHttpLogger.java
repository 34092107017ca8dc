/*
 * Builds an OkHttp logging interceptor at body level whose logger pretty-prints JSON lines and
 * collects each request's lines per thread, then emits them together as one LogUtils.i entry when
 * the end marker line arrives. getInstance lazily creates a single shared instance under a class
 * lock. Each interceptor() call returns a new interceptor with its own logger and buffers.
 */
package com.welvetra.mall.manager;

import com.welvetra.mall.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * okhttp log 工具
 */
public class OkHttpLogger {
    private static OkHttpLogger sOkHttpLogger;

    public static OkHttpLogger getInstance() {
        if (sOkHttpLogger == null) {
            synchronized (OkHttpLogger.class) {
                if (sOkHttpLogger == null) {
                    sOkHttpLogger = new OkHttpLogger();
                }
            }
        }
        return sOkHttpLogger;
    }

    public HttpLoggingInterceptor interceptor() {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    // Reformatted JSON is indented by two spaces per nesting level.
                    private final int JSON_INDENT = 2;
                    // OkHttp runs a call's interceptor chain on one thread, so each request's
                    // lines gather in that thread's buffer.
                    private final ThreadLocal<StringBuilder> threadMessages =
                            new ThreadLocal<StringBuilder>() {
                                @Override
                                protected StringBuilder initialValue() {
                                    return new StringBuilder();
                                }
                            };

                    @Override
                    public void log(String message) {
                        try {
                            // 判断里面是否存在json数据，有的话格式化
                            if (message.startsWith("{") && message.endsWith("}")) {
                                message = new JSONObject(message).toString(JSON_INDENT);
                            } else if (message.startsWith("[") && message.endsWith("]")) {
                                message = new JSONArray(message).toString(JSON_INDENT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            // Every line is appended with a newline, formatted or not, so the
                            // final entry keeps the order in which OkHttp logged the lines.
                            StringBuilder messages = threadMessages.get();
                            messages.append(message);
                            messages.append("\n");
                            // We've been given the last line. Let's print everything.
                            if (message.startsWith("<-- END HTTP")) {
                                LogUtils.i(messages.toString());
                                // Emptying the buffer after printing keeps the next request on
                                // this thread from repeating earlier lines, and lines from a
                                // request whose end marker never comes stay buffered until a later
                                // request prints.
                                messages.delete(0, messages.length());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
        // BODY level makes OkHttp log headers and bodies, and that is what supplies the JSON lines
        // and the end marker the logger waits for.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
