package com.lordeto.wogen.common.base;

/**
 * Base of the venue detail screen; it uses only what BaseActivity gives.
 */
public class BaseVenueActivity extends BaseActivity {
}
