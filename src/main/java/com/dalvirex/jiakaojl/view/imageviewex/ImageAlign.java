package com.dalvirex.jiakaojl.view.imageviewex;

/**
 * A simple type describing how an image is aligned inside its containing ImageView.
 * 一个简单的类型描述如何内容ImageView内的图象对齐。
 *
 */
public enum ImageAlign {

    /**
     * Reordering these constants changes the values their ordinal() returns.
     */
    NONE, //NULL对齐
    TOP;  //头部对齐
}
