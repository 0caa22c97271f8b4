package com.lordeto.wogen.datasource.entity;

/**
 * @function:  置顶Event
 */
public class ToTopEvent {

}
