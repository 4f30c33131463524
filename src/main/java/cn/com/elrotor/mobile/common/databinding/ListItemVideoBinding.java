/*
 * Holds the container of a video list item and the binding of the cover layout nested inside it.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.mobile.base.databinding.LayoutBinding;
import cn.com.elrotor.mobile.common.R;

/**
 * Binding of res/layout/list_item_video.xml.
 */
public class ListItemVideoBinding extends LayoutBinding {
    public final ViewGroup videoContainer;
    public final VideoCoverLayoutBinding videoLayout;

    public ListItemVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoContainer = root.findViewById(R.id.video_container);
        // The cover is taken as the container's first child; DataBindingUtil.bind resolves its
        // binding through the mapper by the child's tag.
        videoLayout = DataBindingUtil.bind(videoContainer.getChildAt(0), component);
    }
}
