/*
 * Holds one question's progress snapshot: ids, types, error state, correct and error counters, the
 * collect value and a few other ints. The only constructor builds it in one step, and plain
 * getters read it back. The field names match same-named fields in Quiz, but no getter here falls
 * back to another field or replaces 0. Values are stored and returned exactly as given.
 */
package com.dalvirex.jiakaojl.sqlite.bean;

public class Status {

	private long sub_id;
	private long sort_id;
	private int sub_type;
	private int exam_type;
	private int errorstate;
	/**
	 * These = 0 initialisers never show, since the only constructor assigns all three before any
	 * getter can run.
	 */
	private int correctcount = 0;
	private int errorcount = 0;
	private int collect = 0;
	private int iserror;
	private int ranstaterec;
	private int cityid;

	/**
	 * There is no no-argument form, so all eleven values must be supplied. Every parameter is a
	 * primitive, so no unboxing or null check happens here, unlike Quiz's long constructor.
	 */
	public Status(long sub_id, long sort_id, int sub_type, int exam_type,
			int errorstate, int correctcount, int errorcount, int collect,
			int iserror, int ranstaterec, int cityid) {
		super();
		this.sub_id = sub_id;
		this.sort_id = sort_id;
		this.sub_type = sub_type;
		this.exam_type = exam_type;
		this.errorstate = errorstate;
		this.correctcount = correctcount;
		this.errorcount = errorcount;
		this.collect = collect;
		this.iserror = iserror;
		this.ranstaterec = ranstaterec;
		this.cityid = cityid;
	}

	/**
	 * Returns sub_id as stored; a 0 is returned as 0, with no fallback like Quiz.getSub_id.
	 */
	public long getSub_id() {
		return sub_id;
	}

	public void setSub_id(long sub_id) {
		this.sub_id = sub_id;
	}

	public long getSort_id() {
		return sort_id;
	}

	public void setSort_id(long sort_id) {
		this.sort_id = sort_id;
	}

	public int getSub_type() {
		return sub_type;
	}

	public void setSub_type(int sub_type) {
		this.sub_type = sub_type;
	}

	public int getExam_type() {
		return exam_type;
	}

	public void setExam_type(int exam_type) {
		this.exam_type = exam_type;
	}

	public int getErrorstate() {
		return errorstate;
	}

	public void setErrorstate(int errorstate) {
		this.errorstate = errorstate;
	}

	public int getCorrectcount() {
		return correctcount;
	}

	public void setCorrectcount(int correctcount) {
		this.correctcount = correctcount;
	}

	public int getErrorcount() {
		return errorcount;
	}

	public void setErrorcount(int errorcount) {
		this.errorcount = errorcount;
	}

	public int getCollect() {
		return collect;
	}

	public void setCollect(int collect) {
		this.collect = collect;
	}

	public int getIserror() {
		return iserror;
	}

	public void setIserror(int iserror) {
		this.iserror = iserror;
	}

	public int getRanstaterec() {
		return ranstaterec;
	}

	public void setRanstaterec(int ranstaterec) {
		this.ranstaterec = ranstaterec;
	}

	public int getCityid() {
		return cityid;
	}

	public void setCityid(int cityid) {
		this.cityid = cityid;
	}

}
