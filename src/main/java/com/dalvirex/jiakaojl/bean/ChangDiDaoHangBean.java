/*
 * Venue list reply: each entry holds title, address, image and two phone strings, and Lombok's
 * @Data names the accessors from the spelling as it stands, such as getAddresInfo.
 */
package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * One page of training venues.
 */
@Data
public class ChangDiDaoHangBean extends BaseBean {
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String title;
        private String addresInfo;
        private String image;
        private String telephone;
        private String fixedTelephone;
    }
}
