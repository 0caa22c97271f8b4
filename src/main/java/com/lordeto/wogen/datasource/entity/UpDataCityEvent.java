package com.lordeto.wogen.datasource.entity;

/**
 * @function:  更新当前城市数据 对象
 */
public class UpDataCityEvent {

}
