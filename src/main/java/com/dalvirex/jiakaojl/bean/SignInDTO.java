/*
 * Wraps one int id; being Serializable, it fits in a Bundle.
 */
package com.dalvirex.jiakaojl.bean;

import java.io.Serializable;

public class SignInDTO implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
