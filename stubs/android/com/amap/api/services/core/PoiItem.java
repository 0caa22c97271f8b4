/*
 * Stand-in for the AMap search SDK's PoiItem (com.amap.api.services.core), which no registry
 * serves here: one found place, its name (title) and address (snippet).
 */
package com.amap.api.services.core;

public class PoiItem {

    private final String mTitle;
    private final String mSnippet;

    public PoiItem(String title, String snippet) {
        mTitle = title;
        mSnippet = snippet;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }
}
