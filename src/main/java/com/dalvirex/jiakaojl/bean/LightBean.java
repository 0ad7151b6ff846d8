package com.dalvirex.jiakaojl.bean;

import com.dalvirex.jiakaojl.UserData;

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

    /**
     * The voice clips of the first light-simulation page, one for each clip of its light list
     * (type 1) and in that order: the instructions of MediaBean with these ids.
     */
    public void initData(){
        List<MediaBaseBean> sites = UserData.getMediaBean().getSites();
        for (int id : new int[]{4, 26}) {
            lights.add(sites.get(id - 1));
        }
    }
}
