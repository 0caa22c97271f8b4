package com.lordeto.wogen.datasource.entity;

/**
 * @function: 通知升级和自己的会员等级
 */
public class UpDataMemberEvent{

}
