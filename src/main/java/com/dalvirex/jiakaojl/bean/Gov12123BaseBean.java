/*
 * Carries a numeric result code and message, with Lombok-generated accessors.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class Gov12123BaseBean implements Serializable{
    private int code;
    private String msg;
}
