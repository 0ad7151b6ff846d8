package com.dalvirex.jiakaojl.bean;

/**
 * One banner page: a picture from a URL or from a drawable resource id, with a fallback picture.
 */
public class Banner {
    private String type;
    private String url;
    private int resid;
    private int def;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResid() {
        return resid;
    }

    public void setResid(int resid) {
        this.resid = resid;
    }

    public int getDef() {
        return def;
    }

    public void setDef(int def) {
        this.def = def;
    }
}
