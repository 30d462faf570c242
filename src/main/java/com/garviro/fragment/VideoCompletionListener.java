package com.garviro.fragment;

import android.media.MediaPlayer;

/** When the video has played to the end the player closes. */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final VideoFragment fragment;

    VideoCompletionListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (fragment.getActivity() != null) fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
