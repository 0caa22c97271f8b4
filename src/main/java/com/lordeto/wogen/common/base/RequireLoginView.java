package com.lordeto.wogen.common.base;

/**
 * View contract of screens that need a login: presenters call loginTimeOut when the login has
 * expired, and BaseFragment sends the user to log in.
 */
public interface RequireLoginView extends BaseContractView {
    void loginTimeOut();
}
