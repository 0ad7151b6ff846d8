package com.dalvirex.jiakaojl.bean;

/**
 * 专项练习: the skills of one exam type, each with the ids of its questions (the practice categories' fields).
 */
public class SkillBean extends PracticeBean {
}
