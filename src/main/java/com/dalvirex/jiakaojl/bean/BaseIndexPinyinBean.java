/*
 * Abstract base that adds one stored pinyin string to the tag inherited from BaseIndexTagBean;
 * concrete subclasses supply what IIndexTargetInterface requires.
 */
package com.dalvirex.jiakaojl.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexTagBean implements IIndexTargetInterface {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
