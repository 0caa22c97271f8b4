package com.lordeto.wogen.datasource.entity;

/**
 *  @desc 管理城市更新声明
 *
 * */

public class CityUpDateEvent {
}
