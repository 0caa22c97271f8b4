/*
 * Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), which no registry
 * serves here: the selection modes and the request code the callers use. SINGLE and MULTIPLE are
 * 1 and 2, as the callers that pass selectionMode(1)/(2) literally expect, and CHOOSE_REQUEST is
 * 188, the code the callers that pass a literal use.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
