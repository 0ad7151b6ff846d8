package com.dalvirex.jiakaojl.bean;

/**
 * One option of the live settings (a subject): its value and its label.
 */
public class LiveValueDTO {
    private int value;
    private String label;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
