/*
 * Looks up the cover layout's views once, by id, when the binding is made, and exposes them as
 * final fields, with the root itself kept as rootLayout.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;
import cn.com.elrotor.mobile.common.R;

/**
 * Binding of res/layout/video_cover_layout.xml, the cover of a video item.
 */
public class VideoCoverLayoutBinding extends LayoutBinding {
    public final ViewGroup rootLayout;
    public final View headerView;
    public final View bottomView;
    public final View tagView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView durationText;
    public final View playButton;
    public final View shareButton;

    public VideoCoverLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The cast assumes the layout's root is a ViewGroup; any other root fails here with a
        // ClassCastException.
        rootLayout = (ViewGroup) root;
        // findViewById returns null for an id the layout lacks, so any of these fields is null if
        // the layout drops that view.
        headerView = root.findViewById(R.id.header_view);
        bottomView = root.findViewById(R.id.bottom_view);
        tagView = root.findViewById(R.id.tag_view);
        coverImage = root.findViewById(R.id.cover_image);
        titleText = root.findViewById(R.id.title_text);
        durationText = root.findViewById(R.id.duration_text);
        playButton = root.findViewById(R.id.btn_play);
        shareButton = root.findViewById(R.id.btn_share);
    }
}
