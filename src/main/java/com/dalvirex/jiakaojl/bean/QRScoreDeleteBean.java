package com.dalvirex.jiakaojl.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply to deleting the score sheet: status 200 when it was deleted.
 */
public class QRScoreDeleteBean extends BaseBean {
}
