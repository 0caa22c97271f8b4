package com.lordeto.wogen.datasource.entity;

/**
 * @function:  分享事件
 */
public class UpShareNumEvent {

}
