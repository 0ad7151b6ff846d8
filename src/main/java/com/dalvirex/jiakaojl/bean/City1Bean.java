package com.dalvirex.jiakaojl.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A city row of the city switcher; the index bar sorts and groups the rows by the pinyin of getTarget().
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class City1Bean extends BaseIndexPinyinBean {
    private String cityPin;
    private String cityId;
    private String city;
    private String province;

    @Override
    public String getTarget() {
        return city;
    }
}
