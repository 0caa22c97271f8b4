package com.lordeto.wogen.media;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The adapter of a VideoPlayRecyclerView, one full-screen video per page. The recycler view
 * tells it which page has settled on screen and which one has left.
 */
public abstract class VideoPlayAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The page at position, whose item view is view, is now the one on screen. */
    public abstract void onPageSelected(int position, View view);

    /** The page at position, whose item view is view, has left the screen. */
    public abstract void onPageNoSelected(int position, View view);
}
