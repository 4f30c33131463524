/*
 * Shows each video as a text cell with its name and length, and records selections as list
 * positions rather than videos, so setVideoList drops them all when the list changes.
 * getSelectedVideo maps the newest position back to a video.
 */
package cn.com.elrotor.mobile.qiniu.videoedit.choose;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.util.CommonTools;
import cn.com.elrotor.mobile.qiniu.short_video.R;
import cn.com.elrotor.mobile.qiniu.videoedit.choose.bean.VideoFileBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The grid of local videos; a tap selects a cell, or unselects it. Without multi-select a new
 * selection replaces the old one.
 */
public class ChooseVideoListAdapter extends RecyclerView.Adapter<ChooseVideoListAdapter.ViewHolder> {
    private final Activity activity;
    private List<VideoFileBean> videos = new ArrayList<>();
    /**
     * LinkedHashSet keeps insertion order, which is how the last selection is found, and holds
     * each position at most once.
     */
    private final LinkedHashSet<Integer> selected = new LinkedHashSet<>();
    private boolean multiSelect = true;

    public ChooseVideoListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setVideoList(List<VideoFileBean> videoList) {
        videos = videoList;
        selected.clear();
        notifyDataSetChanged();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * The video selected last; null when none is.
     */
    public VideoFileBean getSelectedVideo() {
        // Walks the whole set to reach its last element; selecting 4, then 1, gives the video at
        // 1.
        Integer last = null;
        for (Integer position : selected) {
            last = position;
        }
        return last == null ? null : videos.get(last);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_choose_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoFileBean video = videos.get(position);
        // Media library durations are milliseconds and makeTime takes seconds, so 125000 becomes
        // 125 and shows as 00:02:05.
        holder.cell.setText(video.getFileName() + "\n" + CommonTools.makeTime(video.getDuration() / 1000));
        holder.cell.setSelected(selected.contains(position));
        holder.cell.setOnClickListener(view -> toggle(holder.getAdapterPosition()));
    }

    private void toggle(int position) {
        // remove returning true means the cell was selected, so the tap only unselects it;
        // otherwise, in single-select, the old choice is cleared first. With {2} in single-select,
        // tapping 5 leaves {5}.
        if (!selected.remove(position)) {
            if (!multiSelect) {
                selected.clear();
            }
            selected.add(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cell;

        ViewHolder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
