/*
 * Stores an id, an image id, a name and a sound id and returns them unchanged; no field is
 * validated or defaulted beyond Java's 0 and null.
 */
package com.dalvirex.jiakaojl.bean;

//多媒体页面普通文本加图片加声音的基类

public class MediaBaseBean {
	private int id;
	private int imagid; // 图片的id
	private String tvname;
	private int wavid;

	public MediaBaseBean(){}
    /**
     * The first argument is stored as id; imagid is not taken here and stays 0 until setImagid is
     * called.
     */
    public MediaBaseBean(int lightid, String name, int wavid) {
        this.id = lightid;
        this.tvname = name;
        this.wavid = wavid;
    }

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTvname() {
		return tvname;
	}

	public void setTvname(String name) {
		this.tvname = name;
	}

	public int getWavid() {
		return wavid;
	}

	public void setWavid(int wavid) {
		this.wavid = wavid;
	}

	public int getImagid() {
		return imagid;
	}

	public void setImagid(int imagid) {
		this.imagid = imagid;
	}

}
