/*
 * Holds one video's path, date and duration as strings, fixed by the constructor and only read
 * back through the getters; nothing is checked, so nulls pass straight through.
 */
package com.valrolio.video.player.mxhdplayer.videoplayer;

public class VideoData {
    private String videoPath, mediaDate, fileDuration;

    public VideoData(String videoPath, String mediaDate, String fileDuration) {
        this.videoPath = videoPath;
        this.mediaDate = mediaDate;
        this.fileDuration = fileDuration;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getMediaDate() {
        return mediaDate;
    }

    public String getFileDuration() {
        return fileDuration;
    }
}
