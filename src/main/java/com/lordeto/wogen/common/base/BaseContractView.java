package com.lordeto.wogen.common.base;

/**
 * Base of every view contract: presenters hand failure messages to showMsg.
 */
public interface BaseContractView {
    void showMsg(String msg);
}
