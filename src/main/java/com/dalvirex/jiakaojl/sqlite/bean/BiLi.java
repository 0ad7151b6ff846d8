/*
 * Plain holder for one BILI row, with every column kept as a string, so numeric values such as
 * counts must be parsed by whoever reads them.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

/**
 * 比例: how many questions of each kind an exam draws from one chapter (table BILI), per car type and subject.
 */
public class BiLi {
    private String chexing;
    private String kemu;
    private String sortID;
    private String cuowulv;
    private String pdt;
    private String xzt;
    private String dxt;

    /**
     * OpenHelper.fill builds these through fastjson from the bank's bili array. That needs this
     * constructor and matches JSON keys to the setter names, so renaming a property breaks the
     * load.
     */
    public BiLi() {
    }

    /**
     * All seven parameters are strings in field order, so the compiler does not catch two swapped
     * arguments.
     */
    public BiLi(String chexing, String kemu, String sortID, String cuowulv, String pdt, String xzt, String dxt) {
        this.chexing = chexing;
        this.kemu = kemu;
        this.sortID = sortID;
        this.cuowulv = cuowulv;
        this.pdt = pdt;
        this.xzt = xzt;
        this.dxt = dxt;
    }

    public String getChexing() {
        return chexing;
    }

    public void setChexing(String chexing) {
        this.chexing = chexing;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public String getSortID() {
        return sortID;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    public String getCuowulv() {
        return cuowulv;
    }

    public void setCuowulv(String cuowulv) {
        this.cuowulv = cuowulv;
    }

    public String getPdt() {
        return pdt;
    }

    public void setPdt(String pdt) {
        this.pdt = pdt;
    }

    public String getXzt() {
        return xzt;
    }

    public void setXzt(String xzt) {
        this.xzt = xzt;
    }

    public String getDxt() {
        return dxt;
    }

    public void setDxt(String dxt) {
        this.dxt = dxt;
    }

}
