/*
 * Exposes the views of the activity_play_video layout as final fields and supplies static
 * factories that inflate the layout or bind to one already inflated. Each factory without a
 * component argument gets DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload calls ViewDataBinding with the layout id and casts the result. The
 * fields cover a VideoView, a SeekBar, two TextViews, a play/pause ImageView inside a FrameLayout,
 * two banner containers and an included toolbar.
 */
package com.bridanor.cleanduplicate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridanor.cleanduplicate.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final RelativeLayout banner1;

    @NonNull
    public final TextView currentPos;

    @NonNull
    public final ImageView playPause;

    @NonNull
    public final FrameLayout playerPause;

    @NonNull
    public final SeekBar seekbar;

    /**
     * toolbar is the binding of an included layout, so its views are reached through that
     * binding's own fields rather than from here.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalDuration;

    @NonNull
    public final VideoView videoView;

    /**
     * The constructor assigns each view once; the subclass passes them in the same order as the
     * parameters, and localFieldCount tells the base class how many observable fields it watches.
     */
    protected ActivityPlayVideoBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout banner, RelativeLayout banner1, TextView currentPos,
            ImageView playPause, FrameLayout playerPause, SeekBar seekbar,
            ToolbarLayoutBinding toolbar, TextView totalDuration, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.banner1 = banner1;
        this.currentPos = currentPos;
        this.playPause = playPause;
        this.playerPause = playerPause;
        this.seekbar = seekbar;
        this.toolbar = toolbar;
        this.totalDuration = totalDuration;
        this.videoView = videoView;
    }

    public static ActivityPlayVideoBinding bind(@NonNull View view) {
        // Uses the default component, so custom binding adapters supplied through a component are
        // applied only when the deprecated overload is given one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding class from R.layout.activity_play_video, so the cast
        // holds only for views from that layout.
        return (ActivityPlayVideoBinding)ViewDataBinding.bind(component, view, R.layout.activity_play_video);
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; when root is null, attachToRoot is
        // ignored by LayoutInflater.
        return (ActivityPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself, for example through setContentView.
        return (ActivityPlayVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_video, null, false, component);
    }
}
