package com.lordeto.wogen.common.base;

/**
 * Base of the steps of creating a war zone team; they use only what BaseActivity gives.
 */
public class BaseCreatTeamActivity extends BaseActivity {
}
