/*
 * Plays one video whose path travels in the fragment's arguments bundle. newInstance stores the
 * path under "video_path" and onCreate reads it back. onCreateView then inflates the layout,
 * attaches a hidden media controller, starts playback and wires the completion and close
 * listeners.
 */
package com.garviro.fragment;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.VideoView;

import com.garviro.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoFragment extends Fragment {
    private String videoPath;
    private VideoView videoView;
    private Button closeButton;

    public static VideoFragment newInstance(String videoPath) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString("video_path", videoPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // If the fragment was built without newInstance, there are no arguments and videoPath
            // stays null when onCreateView parses it.
            this.videoPath = this.getArguments().getString("video_path");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        // INITIALIZE THE WIDGETS
        this.videoView = (VideoView) view.findViewById(R.id.video_view);
        this.closeButton = (Button) view.findViewById(R.id.btn_close);
        // CODE FOR VIDEO
        MediaController mediaController = new MediaController(getActivity());
        // The controller stays attached but invisible, so playback shows no on-screen transport
        // controls.
        mediaController.setVisibility(View.INVISIBLE);

        videoView.setMediaController(mediaController);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.start();

        // Both listeners are handed this fragment explicitly, so they can act on it when the video
        // ends or close is tapped.
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));

        return view;
    }
}
