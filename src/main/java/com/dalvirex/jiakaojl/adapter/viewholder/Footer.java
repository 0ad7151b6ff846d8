/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.dalvirex.jiakaojl.adapter.viewholder;

public class Footer {

}
