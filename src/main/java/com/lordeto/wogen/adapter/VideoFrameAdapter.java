package com.lordeto.wogen.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of video frames under the cover picker (VideoCoverListView): one ImageView per frame,
 * each as wide as setFrameWidth says, filled in as the frames are decoded.
 */
public class VideoFrameAdapter extends RecyclerView.Adapter<VideoFrameAdapter.FrameViewHolder> {

    private List<Bitmap> mBitmaps = new ArrayList<>();
    private int mFrameWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void setFrameWidth(int frameWidth) {
        mFrameWidth = frameWidth;
    }

    public void add(Bitmap bitmap) {
        mBitmaps.add(bitmap);
        notifyItemInserted(mBitmaps.size() - 1);
    }

    /**
     * The frame at index, or null when the slider points past the frames decoded so far.
     */
    public Bitmap getBitmap(int index) {
        if (index < 0 || index >= mBitmaps.size()) {
            return null;
        }
        return mBitmaps.get(index);
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(mFrameWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FrameViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        holder.mImageView.getLayoutParams().width = mFrameWidth;
        holder.mImageView.setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    static class FrameViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        FrameViewHolder(ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
