package com.dalvirex.jiakaojl.bean;

import java.util.ArrayList;
import java.util.List;

public class LightBean {
    /**
     * Starts as an empty list, so it is never null unless setLights passes null.
     */
    private List<MediaBaseBean> lights = new ArrayList<>();

    public List<MediaBaseBean> getLights() {
        return lights;
    }

    public void setLights(List<MediaBaseBean> lights) {
        this.lights = lights;
    }

    public void initData(){

    }
}
