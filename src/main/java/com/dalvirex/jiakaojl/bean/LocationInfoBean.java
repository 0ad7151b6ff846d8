package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;
import lombok.Data;

/**
 * The city the user picked or was located in.
 */
@Data
public class LocationInfoBean implements Serializable {
    private String cityId;
    private String city;
    private String province;
    private double longitude;
    private double latitude;
}
