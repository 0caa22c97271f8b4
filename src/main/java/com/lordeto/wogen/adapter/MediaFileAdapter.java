/*
 * Keeps its own list of MediaFile items, filled by the constructor and grown at the end through
 * addMediaFiles or addMediaFile, each of which sends the matching insert notification so
 * RecyclerView updates only the new rows. Each bind loads the file's path with Glide into a
 * centre-cropped thumbnail and attaches a click listener that looks up the row's current position
 * at tap time.
 */
package com.lordeto.wogen.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lordeto.wogen.R;
import com.lordeto.wogen.datasource.entity.MediaFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Local media thumbnails for MediaSelectActivity: type 0 is the grid of the device's files, type 1
 * the strip of chosen files. A tap goes to the OnItemClickListener, if one is set.
 */
public class MediaFileAdapter extends RecyclerView.Adapter<MediaFileAdapter.MediaViewHolder> {

    public interface OnItemClickListener {
        void onMediaItemClicked(MediaFile item, int position);
    }

    private Context mContext;
    /**
     * Owned by the adapter: the constructor adds the given files to it rather than keeping the
     * caller's list.
     */
    private List<MediaFile> mMediaFiles = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public MediaFileAdapter(Context context, int type) {
        mContext = context;
    }

    public MediaFileAdapter(Context context, int type, List<MediaFile> mediaFiles) {
        this(context, type);
        if (mediaFiles != null) {
            mMediaFiles.addAll(mediaFiles);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<MediaFile> getMediaFiles() {
        // Returns the adapter's own list, not a copy, so a caller that changes it must notify the
        // adapter itself.
        return mMediaFiles;
    }

    public void addMediaFiles(List<MediaFile> mediaFiles) {
        // The old size is the index of the first new row: with 5 files held and 3 added, rows 5 to
        // 7 are announced as inserted.
        int start = mMediaFiles.size();
        mMediaFiles.addAll(mediaFiles);
        notifyItemRangeInserted(start, mediaFiles.size());
    }

    public void addMediaFile(MediaFile mediaFile) {
        mMediaFiles.add(mediaFile);
        notifyItemInserted(mMediaFiles.size() - 1);
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_media_file, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaFile item = mMediaFiles.get(position);
        Glide.with(mContext).load(item.getPath())
                .apply(new RequestOptions().centerCrop().placeholder(R.color.gray).error(R.color.gray))
                .into(holder.mIvMediaFile);
        holder.itemView.setOnClickListener(v -> {
            // Position is read on tap, not captured at bind, because later inserts can move the
            // row; NO_POSITION means the row is being removed or its data awaits a layout pass,
            // and the tap is dropped.
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMediaItemClicked(mMediaFiles.get(current), current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMediaFiles.size();
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvMediaFile;

        MediaViewHolder(View itemView) {
            super(itemView);
            mIvMediaFile = itemView.findViewById(R.id.iv_media_file);
        }
    }
}
