/*
 * Stand-in for the PLDroidPlayer's AVOptions (com.pili.pldroid.player), which no registry serves
 * here: player options by name; the stand-in player decodes nothing, so they are only taken.
 */
package com.pili.pldroid.player;

public class AVOptions {

    public void setInteger(String name, int value) {
    }
}
