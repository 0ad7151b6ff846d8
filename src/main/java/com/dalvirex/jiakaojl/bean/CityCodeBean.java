package com.dalvirex.jiakaojl.bean;

import lombok.Data;

/**
 * The area code of the user's city. Unlike the other beans its status is a string ("200").
 */
@Data
public class CityCodeBean {
    private String status;
    private String msg;
    private String data;
}
