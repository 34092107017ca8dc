package com.welvetra.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the express-tracking answer, under "showapi_res_body" in JsonBase. Its keys are
 * lower-case, unlike the app's own beans. It is Serializable because JsonBase holds it.
 */
public class ShowapiResBodyBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String msg;
    /**
     * The tracking steps, newest first. Null when the key is absent.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tracking step: when it happened and what happened.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String time;
        private String context;

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context == null ? "" : context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
