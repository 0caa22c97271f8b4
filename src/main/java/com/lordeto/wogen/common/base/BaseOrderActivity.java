package com.lordeto.wogen.common.base;

/**
 * Base of the steps of creating an activity (event) and reserving its venue; they use only what BaseActivity gives.
 */
public class BaseOrderActivity extends BaseActivity {
}
