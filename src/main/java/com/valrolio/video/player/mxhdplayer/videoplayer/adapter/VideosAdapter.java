/*
 * Shows a list of VideoData as rows, each with a Glide-loaded thumbnail from the file path plus
 * the file's name, date and duration. One click listener, set through setOnClickListener, is
 * shared by each row and its options icon. onBindViewHolder stores the row's position as both
 * views' tag so that listener can tell which item was tapped. The listener must be set before rows
 * are bound to reach them.
 */
package com.valrolio.video.player.mxhdplayer.videoplayer.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrolio.video.player.mxhdplayer.videoplayer.R;
import com.valrolio.video.player.mxhdplayer.videoplayer.VideoData;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideosAdapter extends RecyclerView.Adapter<VideosAdapter.IconHolders> {
    private List<VideoData> itemList = new ArrayList<>();
    private View.OnClickListener mOnClickListener;
    private Context mContext;

    public VideosAdapter(Context ctx, List<VideoData> itemList) {
        // The caller's list is kept by reference, not copied, so later changes to it are what
        // getItemCount and binding see.
        this.itemList = itemList;
        this.mContext = ctx;
    }

    public VideosAdapter setOnClickListener(View.OnClickListener callback) {
        mOnClickListener = callback;
        // Returning this lets the call be chained onto the constructor.
        return this;
    }

    @Override
    public IconHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent the item root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_icon, null);
        return new IconHolders(view);
    }

    @Override
    public void onBindViewHolder(IconHolders icon_holders, int i) {
        VideoData videoData = itemList.get(i);
        String videoPath = videoData.getVideoPath();
        File file=new File(videoPath);

        Uri videoUri = Uri.fromFile(file);
        // thumbnail(0.1f) first shows the frame at a tenth of the target size while the full image
        // loads.
        Glide.with(mContext).load(videoUri).thumbnail(0.1f).into(icon_holders.ivVideoIcon);
        // Shows only the last path segment, e.g. "/sdcard/Movies/a.mp4" gives "a.mp4".
        icon_holders.tvVideoName.setText(file.getName());
        icon_holders.tvVideoDate.setText(videoData.getMediaDate());
        icon_holders.tvVideoDuration.setText(videoData.getFileDuration());

        // Position is stored as tag so the shared click listener can identify the item
        icon_holders.rlParent.setTag(i);
        icon_holders.ivOptions.setTag(i);
        // With no listener, a recycled row keeps whatever listener it was given before.
        if (mOnClickListener != null) {
            icon_holders.rlParent.setOnClickListener(mOnClickListener);
            icon_holders.ivOptions.setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class IconHolders extends RecyclerView.ViewHolder {

        public RelativeLayout rlParent;
        public ImageView ivVideoIcon, ivOptions;
        public TextView tvVideoName, tvVideoDate, tvVideoDuration;

        public IconHolders(View view) {
            super(view);
            rlParent = view.findViewById(R.id.rlParent);
            ivVideoIcon = view.findViewById(R.id.ivVideoIcon);
            tvVideoName = view.findViewById(R.id.tvVideoName);
            tvVideoDate = view.findViewById(R.id.tvVideoDate);
            tvVideoDuration = view.findViewById(R.id.tvVideoDuration);
            ivOptions = view.findViewById(R.id.ivOptions);
        }
    }

}
