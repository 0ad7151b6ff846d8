/*
 * Declares a single method, getTarget, that returns a String.
 */
package com.dalvirex.jiakaojl.bean;

public interface IIndexTargetInterface {
    public String getTarget();
}
