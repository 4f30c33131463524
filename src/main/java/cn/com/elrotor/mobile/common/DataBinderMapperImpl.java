/*
 * Maps the video item and cover layouts to their hand-written bindings. A view gets a binding only
 * when both its layout id and the tag on its root match, and getLayoutId maps the same tags back
 * to layout ids. Views passed as an array and variable ids are not handled and give null.
 */
package cn.com.elrotor.mobile.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.ListItemVideoBinding;
import cn.com.elrotor.mobile.common.databinding.VideoCoverLayoutBinding;

/**
 * This module's binding mapper: the video item and the cover layout it includes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String LIST_ITEM_VIDEO = "layout/list_item_video_0";
    private static final String VIDEO_COVER_LAYOUT = "layout/video_cover_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the id and the tag must match: a view whose tag differs, an untagged one for
        // example, gets null rather than a binding of the wrong class.
        Object tag = view.getTag();
        if (layoutId == R.layout.list_item_video && LIST_ITEM_VIDEO.equals(tag)) {
            return new ListItemVideoBinding(component, view);
        }
        if (layoutId == R.layout.video_cover_layout && VIDEO_COVER_LAYOUT.equals(tag)) {
            return new VideoCoverLayoutBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (LIST_ITEM_VIDEO.equals(tag)) {
            return R.layout.list_item_video;
        }
        return VIDEO_COVER_LAYOUT.equals(tag) ? R.layout.video_cover_layout : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
