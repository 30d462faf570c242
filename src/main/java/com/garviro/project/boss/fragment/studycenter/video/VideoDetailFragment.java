/*
 * Drives a video-course detail screen: it loads a video's parts and a recommendation list over
 * HTTP, plays the selected part in a GSY player, and lets the user switch parts, switch between
 * the video and audio URLs, open a test, and toggle a favourite. loadData starts two independent
 * POST requests; processVideoList fills the mutable fields (list, partNUmber, URLs, title, brief,
 * examId, collectState), which the click handlers, popups and event-bus handlers read later.
 * initPlayer builds the shared gsyVideoOption once per list load, and playUrl reuses it to swap
 * the URL in place. Watch progress is posted by uploadProgress on back, pause, switching to a
 * recommended video, and playback completion.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentVideoDetailBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.PopMoreAdapter;
import com.garviro.project.boss.adapter.SelectionAdapter;
import com.garviro.project.boss.adapter.VideoDetailAdapter;
import com.garviro.project.boss.adapter.VideoSelectionAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.MessageBean;
import com.garviro.project.boss.bean.eventbusbean.SettingBean;
import com.garviro.project.boss.bean.videobean.CollectionBean;
import com.garviro.project.boss.bean.videobean.EmptyBean;
import com.garviro.project.boss.bean.videobean.RecommendListBean;
import com.garviro.project.boss.bean.videobean.VideoDetailBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.FullScreenDialog;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.VideoUtil.PopupPositionUtil;
import com.garviro.project_base_config.utill.VideoUtil.ScreenUtil;
import com.garviro.project_base_config.utill.VideoUtil.SharedPrefUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Expects arguments "url", "video_id" and an optional "minutes" resume position. Collection
 * results also go to the "user_coll" shared preference and are posted as events.
 */
public class VideoDetailFragment extends BaseFragment {

    /**
     * Inflated in createContentView; every other method reaches its views through this, so nothing
     * may touch it before createContentView has run.
     */
    private FragmentVideoDetailBinding binding;
    /**
     * Created with no data in loadData and filled by processRecommend once the recommendation
     * response arrives.
     */
    private VideoDetailAdapter recommendAdapter;


    private String videoUrl;
    /**
     * The id sent with the favourite, play-count and progress requests. processVideoList
     * overwrites it with the first part's id, and a recommendation click replaces it.
     */
    private String videoId;
    /**
     * Set true by onPause, onStop and startTest, and false by onResume. onConfigurationChanged
     * reads it to ignore rotation while playback is paused.
     */
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Passed into every option builder for setCacheWithPlay.
     */
    private boolean cacheWithPlay;
    /**
     * Becomes true in the onPrepared callbacks. Until then onConfigurationChanged does not forward
     * rotation to the player.
     */
    private boolean playerReady;
    private String autoUrl;
    private String imageUrl;
    private String title;
    private String currentVideoUrl;
    private String currentVideoId;
    /**
     * Zero-based index of the current part in list. The two selection adapters are always given
     * partNUmber + 1.
     */
    private int partNUmber;
    /**
     * Parts of the current video from the last list response. It stays null until that arrives,
     * and popups built earlier get null data.
     */
    private List<VideoDetailBean.DataBean.ListBean> list;
    private VideoSelectionAdapter partAdapter;
    private String brief;
    /**
     * "1" means collected and "0" means not. The empty start value makes the favourite click call
     * addCollection.
     */
    private String collectState = "";
    private FullScreenDialog dialogHelper;
    private AlertDialog dialog;
    private List<RecommendListBean.DataBean.ListBean> recommendList;
    private SelectionAdapter selectionAdapter;
    private String examId;
    SharedPrefUtil prefs;
    /**
     * Kept between uploadProgress calls, so when no media player exists the previous duration and
     * position are sent again.
     */
    long duration;
    long currentPosition;
    private int percent;
    boolean isAutoPlay = false;
    /**
     * Resume position from the "minutes" argument. The empty string means "start from the
     * beginning"; only initPlayer's onPrepared reads it.
     */
    private String startMinutes = "";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the base fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail, container, false);
        // Clicks are wired here, before data exists, so the handlers must cope with fields that
        // are still unset.
        bindClicks();
        return binding.getRoot();
    }

    /**
     * Each clickable view gets its own throttled stream. Only the first click in any one-second
     * window is handled, so a double tap cannot fire two requests or open two popups. Handlers run
     * on the main thread because they touch views.
     */
    private void bindClicks() {
        //返回键
        RxView.clicks(binding.rlBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onBackClick();
                });
        //收藏键
        RxView.clicks(binding.rlColl2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The favourite toggle follows the local collectState, not the server: "1"
                    // cancels, and anything else, including the initial "", adds.
                    if (collectState.equals("1")) {
                        cancelCollection();
                    } else {
                        addCollection();
                    }
                });
        //头部标题
        RxView.clicks(binding.rlColl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    showTitlePopup();
                });
        //视频选集
        RxView.clicks(binding.rlExpandSelection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    showSelectionPopup();
                });
        //带有视频的集数
        RxView.clicks(binding.llVideo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    playVideoUrl();
                });
        //带有语音的集数
        RxView.clicks(binding.llVoice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    playAutoUrl();
                });
        //测试点击事件
        RxView.clicks(binding.llTest)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    startTest();
                });
    }

    /**
     * The order is an event post, then the progress upload, then popBack, so progress is read
     * while this fragment's player is still in place.
     */
    private void onBackClick() {
        EventBus.getDefault().post(new EmptyBean());
        uploadProgress();
        popBack();
    }

    @Override
    public void loadData() {
        // Arguments are read here rather than in createContentView. The requests are started last,
        // after the adapters they fill exist.
        super.loadData();
        videoUrl = getArguments().getString("url");
        LogUtil.logErrorWithTag("TAGD", "VideoDetailFragment videoUrl========" + videoUrl);
        videoId = getArguments().getString("video_id");
        LogUtil.logErrorWithTag("TAGD", "VideoDetailFragment videoId===" + videoId);
        dialogHelper = new FullScreenDialog();
        // Without a "minutes" argument, startMinutes stays "" and playback starts from the
        // beginning.
        if (getArguments().getString("minutes") != null) {
            startMinutes = getArguments().getString("minutes");
        }
        prefs = new SharedPrefUtil();
        binding.tvRecommendContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // All three adapters start empty; processVideoList and processRecommend supply their data.
        partAdapter = new VideoSelectionAdapter(R.layout.item_vedio_selection, null);
        recommendAdapter = new VideoDetailAdapter(R.layout.item_view, null);
        selectionAdapter = new SelectionAdapter(R.layout.item_vedio_selection_pop, null);

        // The two requests run in parallel and can complete in either order. Only loadVideoList
        // drives the loading and error state layout.
        loadVideoList();
        loadRecommend();
    }

    @Override
    public Object getEventTag() {
        // Gives BaseFragment the fragment itself as its event tag.
        return this;
    }


    //添加收藏----------------------S
    private void addCollection() {
        // loadingDialog is shown without a null check, although the callbacks guard their dismiss.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("video_id", String.valueOf(videoId));
        LogUtil.logErrorWithTag("cancelCollection", "addCollectio() video_id=====" + videoId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.ADD_COLLECTION).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                // The callback's response arrives as Object and is cast to String, because
                // handleResponse parses it as JSON text.
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                if (loadingDialog != null) loadingDialog.dismiss();
                LogUtil.logErrorWithTag("TAGD", "addCollection response=====" + response.toString());
                handleCollectResult(response, true);
            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtil.logErrorWithTag("TAGD", "addCollection Exception=====" + e.getMessage());
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });

    }

    //添加收藏----------------------E
    private void addPlayNumber(String video_id) {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("video_id", String.valueOf(video_id));
        LogUtil.logErrorWithTag("TAGD", "video_id=====" + video_id);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.ADD_PLAY_NUM).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                LogUtil.logErrorWithTag("TAGD", "addPlayNumber response=====" + response.toString());
            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtil.logErrorWithTag("TAGD", "addPlayNumber Exception=====" + e.getMessage());
            }
        });

    }

    //视频详情 左上角视频获取列表（选集列表） 点击左上角右边的详情获取视频的详细介绍===========================
    private void loadVideoList() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("video_id", String.valueOf(videoId));
        LogUtil.logErrorWithTag("TAGD", "video_id=====" + videoId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.VIDEO_LIST_TYPE).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                LogUtil.logErrorWithTag("TAGD", "VIDEO_LIST_TYPE response=====" + response.toString());
                processVideoList(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A null exception leaves the loading state on screen.
                if (e != null) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    LogUtil.logErrorWithTag("TAGD", "VIDEO_LIST_TYPE Exception=====" + e.getMessage());
                }
            }
        });

    }

    //推荐视频列表===========================
    private void loadRecommend() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("video_id", String.valueOf(videoId));
        LogUtil.logErrorWithTag("TAGD", "video_id=====" + videoId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.RECOMMEND_LIST).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                LogUtil.logErrorWithTag("TAGD", "RECOMMEND_LIST response=====" + response.toString());
                processRecommend(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtil.logErrorWithTag("TAGD", "RECOMMEND_LIST Exception=====" + e.getMessage());
            }
        });

    }


    //删除收藏----------------------S
    private void cancelCollection() {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("video_id", String.valueOf(videoId));
        LogUtil.logErrorWithTag("cancelCollection", "cancelCollection ()video_id=====" + videoId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.DEL_COLLECTION).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                if (loadingDialog != null) loadingDialog.dismiss();
                LogUtil.logErrorWithTag("TAGD", "DEL_COLLECTION response=====" + response.toString());
                handleCollectResult(response, false);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });

    }
    //删除收藏----------------------E

    private void handleCollectResult(String response, boolean isAdd) {
        CollectionBean bean = new Gson().fromJson(response, CollectionBean.class);
        // Read before any update, so it holds the state from before this request.
        String userColl = (String) prefs.getValue(mainActivity, "user_coll", "");
        if (bean.getCode().equals("200")) {
            EventBus.getDefault().post(new CollectionBean());
            if (userColl.equals("0")) {
                Toast.makeText(mainActivity, "收藏成功", Toast.LENGTH_SHORT).show();
                // The heart background is set here and again by updateCollectIcon; both set the
                // same drawable.
                binding.ivLove.setBackground(getResources().getDrawable(R.drawable.ic_heart_red));
                collectState = "1";
                prefs.putValue(mainActivity, "user_coll", collectState);
                updateCollectIcon(collectState);
            } else {
                if (bean.getMsg().equals("已收藏，不可以重复收藏")) {
                    Toast.makeText(mainActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mainActivity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                    binding.ivLove.setBackground(getResources().getDrawable(R.drawable.ic_heart_white));
                    collectState = "0";
                    prefs.putValue(mainActivity, "user_coll", collectState);
                    updateCollectIcon(collectState);
                }
            }
        }
    }

    /**
     * Replaces recommendList with the response's list. The listener below reads that list by
     * position.
     */
    private void processRecommend(String response) {
        RecommendListBean recommendListBean = new Gson().fromJson(response, RecommendListBean.class);
        recommendList = recommendListBean.getData().getList();
        // Vertical scrolling is turned off, and nested scrolling below, so the list grows to full
        // height and scrolls with its parent instead of on its own.
        binding.recyMain.setLayoutManager(new LinearLayoutManager(mainActivity) {
            // 禁止recycleView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyMain.setNestedScrollingEnabled(false);
        recommendAdapter.setNewData(recommendList);
        binding.recyMain.setAdapter(recommendAdapter);
        recommendAdapter.setListener(new VideoDetailAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(int position, String video_url, String title, String auto_url, String exam_id) {
                // Progress for the video being left is uploaded before videoId changes, so it is
                // posted under the old id.
                uploadProgress();
                videoId = recommendList.get(position).getVideo_id();
                // Clearing startMinutes stops the resume position of the first video from being
                // applied to the recommended one.
                startMinutes = "";
                // Reloading the list re-runs processVideoList, which rebuilds the player for the
                // new video.
                loadVideoList();
            }
        });
    }

    /**
     * Takes the parts list and the current part id v_id from the response, picks partNUmber, then
     * sets the fields the rest of the screen reads. For example, with parts [A, B, C] and v_id B,
     * partNUmber becomes 1, the strip is given 2, and the URLs, title, brief and exam id come from
     * B. videoId and collectState still come from A, the first part.
     */
    private void processVideoList(String response) {
        VideoDetailBean bean = new Gson().fromJson(response, VideoDetailBean.class);
        // The favourite button stays hidden until the first list response has been parsed.
        binding.rlColl2.setVisibility(View.VISIBLE);
        list = bean.getData().getList();
        currentVideoId = bean.getData().getV_id();
        binding.recySelection.setLayoutManager(new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false));//设置为水平滑动
        if (list != null) {
            partNUmber = 0;
            for (int i = 0; i < list.size(); i++) {
                // The last part whose id equals v_id wins. When none matches, partNUmber is 0.
                if (list.get(i).getVideo_id().equals(currentVideoId)) {
                    partNUmber = i;
                }
            }
            partAdapter.setNewData(list);
            // The adapter is given a one-based value, so index 0 is passed as 1.
            partAdapter.setSelectedPosition(partNUmber + 1);

            LogUtil.logErrorWithTag("TAGD", "videoSelectionAdapter onItemClick partNUmber====" + (partNUmber + 1));

            binding.recySelection.setAdapter(partAdapter);
        }
        // The listener is set even when list is null, but it only fires from items, so it never
        // runs on an empty adapter.
        partAdapter.setListener(new VideoSelectionAdapter.OnVideoSelectListener() {
            @Override
            public void onVideoSelect(int position, String video_url, String title) {
                // Keeps the bottom grid adapter's highlight in step with this strip, using the
                // same +1 offset.
                partNUmber = position;
                if (selectionAdapter != null) {
                    selectionAdapter.setSelectedPosition(partNUmber + 1);
                    LogUtil.logErrorWithTag("TAGD", "videoSelectionAdapter onItemClick partNUmber====" + (partNUmber + 1));
                    selectionAdapter.notifyDataSetChanged();
                }
                // The values are read from list by position; the adapter's video_url and title
                // arguments are not used. VideoDetailFragment.this.title is needed because the
                // parameter title shadows the field.
                currentVideoUrl = list.get(position).getVideo_url();
                autoUrl = list.get(position).getAuto_url();
                imageUrl = list.get(position).getImage();
                VideoDetailFragment.this.title = list.get(position).getTitle();
                brief = list.get(position).getBrief();
                examId = list.get(position).getExam_id();
                LogUtil.logErrorWithTag("TAGD", "选集 video_url====" + currentVideoUrl);
                LogUtil.logErrorWithTag("TAGD", "选集 auto_url====" + autoUrl);

                // playUrl rebuilds the player with a callback that seeks to 0, so a chosen part
                // always starts from the beginning.
                playUrl(currentVideoUrl, title, imageUrl);
                updateHeader(title, brief, collectState);
                // The play count goes to videoId, which processVideoList set to the first part's
                // id, not the selected part's.
                addPlayNumber(videoId);
            }
        });

        if (list != null) {
            currentVideoUrl = list.get(partNUmber).getVideo_url();
            // Index 0 is used here, not partNUmber, so later requests use the first part's id.
            videoId = list.get(0).getVideo_id();
            autoUrl = list.get(partNUmber).getAuto_url();
            imageUrl = list.get(partNUmber).getImage();
            title = list.get(partNUmber).getTitle();
            brief = list.get(partNUmber).getBrief();
            examId = list.get(partNUmber).getExam_id();
            // The favourite state is taken from the first part and copied into the preference that
            // handleCollectResult later reads.
            collectState = list.get(0).getUser_coll();
            LogUtil.logErrorWithTag("TAGD", "processResponse===videoId====" + videoId);
            prefs.putValue(mainActivity, "user_coll", collectState);
            binding.tvTitle.setText("" + title);

            updateCollectIcon(collectState);

            binding.tvBriefTitle.setText("" + title);
            binding.tvBrief.setText("" + brief);
            LogUtil.logErrorWithTag("TAGD", "processResponse  video_url=========" + currentVideoUrl);
            LogUtil.logErrorWithTag("TAGD", "processResponse   image=========" + imageUrl);
            // The player is built only when both the video URL and the audio URL are present;
            // otherwise the fields are set and nothing plays until a tab or part is chosen.
            if (currentVideoUrl != null && autoUrl != null) {
                initPlayer(currentVideoUrl, imageUrl);
                addPlayNumber(videoId);
            }
        }
    }

    //打开系统设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SettingBean bean) {
        openSettings();
    }

    //更多视频弹窗及收藏操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MessageBean bean) {
        if (bean != null) {
            int type = bean.getType();
            if (type == 0) {
                Log.e("TAGD", "type=======" + type);
                View anchorView = bean.getAnchorView();
                View root = LayoutInflater.from(mainActivity).inflate(R.layout.pop_more, null);
                RecyclerView rcyMore = root.findViewById(R.id.recy_more);
                rcyMore.setLayoutManager(new LinearLayoutManager(mainActivity));
                PopMoreAdapter adapter = new PopMoreAdapter(mainActivity);
                adapter.setVideos(list);
                rcyMore.setAdapter(adapter);
                // The popup height is the screen height minus 200 px; for example, a 1920 px
                // screen gives 1720. The width wraps its content.
                int h = ScreenUtil.getScreenHeight(mainActivity);
                int mHeight = h - 200;

                final PopupWindow popupWindow = new PopupWindow(root, LinearLayout.LayoutParams.WRAP_CONTENT,
                        mHeight, true);
                popupWindow.setTouchable(true);
                // A background drawable is set so the focusable popup can close on an outside
                // touch.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                int[] location = PopupPositionUtil.computePopupPosition(anchorView, root);
                // Shifts the computed x position 10 px to the left of where PopupPositionUtil
                // places it.
                location[0] = location[0] - 10;

                popupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, location[0], location[1]);
                adapter.setListener(new PopMoreAdapter.OnVideoSelectedListener() {
                    @Override
                    public void onVideoSelected(int position, String url, String title, String imgUrl, String exam_id) {
                        popupWindow.dismiss();
                        LogUtil.logErrorWithTag("TAGD", "全屏点击 videoUrl==========" + url);
                        LogUtil.logErrorWithTag("TAGD", "全屏点击 title==========" + title);
                        // The full-window player is read before the inline player is released. It
                        // is then built with the new URL and started after a one-second delay, so
                        // playback continues in full screen.
                        GSYVideoPlayer gsyVideoPlayer = binding.detailPlayer.getFullWindowPlayer();
                        binding.detailPlayer.release();
                        ImageView imageView = new ImageView(mainActivity);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageResource(R.mipmap.ic_launcher);
                        ImageLoader.getInstance().loadImage(imgUrl, imageView, true);
                        new GSYVideoOptionBuilder()
                                .setUrl(url)
                                .setCacheWithPlay(cacheWithPlay)
                                .setVideoTitle("" + title)
                                .build(gsyVideoPlayer);
                        gsyVideoPlayer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gsyVideoPlayer.startPlayLogic();
                            }
                        }, 1000);
                        VideoDetailFragment.this.title = title;
                        // The exam id comes from list at the popup's position, which assumes
                        // PopMoreAdapter shows list in the same order.
                        examId = list.get(position).getExam_id();
                        imageUrl = imgUrl;
                        addPlayNumber(videoId);
                    }
                });
            } else if (type == 1) {
                cancelCollection();
            } else if (type == 2) {
                addCollection();
            }
        }
    }

    private void openSettings() {
        // Settings open only while the fragment is attached to its activity; otherwise the
        // fragment pops itself off the stack.
        if (mainActivity != null && isAdded()) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } else {
            popBack();
        }
    }

    /**
     * Updates the texts and resets the three tab backgrounds so the video tab is highlighted.
     * tvTitle uses the title field, so callers set that field before calling.
     */
    private void updateHeader(String videoTitle, String brief, String userColl) {
        binding.tvBriefTitle.setText("" + videoTitle);
        binding.tvBrief.setText("" + brief);
        binding.tvTitle.setText("" + title);

        binding.llVideo.setBackgroundColor(getResources().getColor(R.color.color_7fffffff));
        binding.llVoice.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
        binding.llTest.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
    }

    //userColl为1时显示红色爱心，为0时显示白色爱心
    private void updateCollectIcon(String userColl) {
        prefs.putValue(mainActivity, "user_coll", userColl);
        if (userColl.equals("1")) {
            binding.ivLove.setBackground(getResources().getDrawable(R.drawable.ic_heart_red));
        } else if (userColl.equals("0")) {
            binding.ivLove.setBackground(getResources().getDrawable(R.drawable.ic_heart_white));
        }
    }

    @Override
    protected boolean isBackBlocked() {
        if (binding.detailPlayer.getFullWindowPlayer() != null) {
            LogUtil.logErrorWithTag("TAGD", "全屏点击");
            if (orientationUtils != null) {
                GSYVideoManager.backFromWindowFull(mainActivity);
            }
            return true;
        } else {
            uploadProgress();
            EventBus.getDefault().post(new EmptyBean());
            LogUtil.logErrorWithTag("TAGD", "我返回按钮监听");
            return super.isBackBlocked();
        }
    }


    //左边选集列表打开底部选集窗===========================
    private void showSelectionPopup() {
        View view = View.inflate(mainActivity, R.layout.bottom_view, null);
        // The dialog is kept in the shared dialog field, which the close button reads when
        // clicked.
        dialog = new FullScreenDialog().showFullScreenDialog(mainActivity, view, 800);
        RecyclerView rcyBottom = view.findViewById(R.id.recy_bottom);
        RelativeLayout rlClose = view.findViewById(R.id.rl_close);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rcyBottom.setLayoutManager(new GridLayoutManager(mainActivity, 5));
        // Data is set again on every opening, so the grid reflects the latest list.
        selectionAdapter.setNewData(list);
        selectionAdapter.setSelectedPosition(partNUmber + 1);
        LogUtil.logErrorWithTag("TAGD", "expandSelection  partNUmber====" + (partNUmber + 1));
        rcyBottom.setAdapter(selectionAdapter);
        selectionAdapter.setOnVideoSelectedListener(new SelectionAdapter.OnVideoSelectedListener() {
            @Override
            public void onVideoSelected(int position, String video_url, String title, String auto_url, String exam_id) {
                partNUmber = position;
                if (partAdapter != null) {
                    partAdapter.setSelectedPosition(partNUmber + 1);
                    LogUtil.logErrorWithTag("TAGD", "expandSelection onItemClick partNUmber====" + (partNUmber + 1));
                    partAdapter.notifyDataSetChanged();
                }
                currentVideoUrl = list.get(position).getVideo_url();
                autoUrl = list.get(position).getAuto_url();
                imageUrl = list.get(position).getImage();
                VideoDetailFragment.this.title = list.get(position).getTitle();
                brief = list.get(position).getBrief();
                examId = list.get(position).getExam_id();
                LogUtil.logErrorWithTag("TAGD", "selectionAdapter 选集 video_url====" + currentVideoUrl);
                LogUtil.logErrorWithTag("TAGD", "selectionAdapter 选集 auto_url====" + autoUrl);
                playUrl(currentVideoUrl, title, imageUrl);
                updateHeader(title, brief, collectState);
                addPlayNumber(videoId);
                // The same tab reset as updateHeader just did, so the video tab stays highlighted
                // after the change.
                binding.llVideo.setBackgroundColor(getResources().getColor(R.color.color_7fffffff));
                binding.llVoice.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
                binding.llTest.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
            }
        });
    }


    //title标题窗口==========================================================================
    private void showTitlePopup() {
        View view = View.inflate(mainActivity, R.layout.view_title, null);
        dialog = new FullScreenDialog().showFullScreenDialog(mainActivity, view, 800);
        RelativeLayout rlClose = view.findViewById(R.id.rl_close);
        TextView tvScript = view.findViewById(R.id.tvScripte);
        TextView tvTitle = view.findViewById(R.id.tvTitlePop);
        tvScript.setText("" + brief);
        tvTitle.setText("" + title);
        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void startTest() {
        // An exam id of "0" means the part has no test. TextUtils.equals returns false for null,
        // so a null id goes on to open the test.
        if (TextUtils.equals("0", examId)) {
            ToastUtil2.showToast(mainActivity, "该视频没有测试题");
        } else {
            // Pauses the player and sets isPause, so rotation is ignored while the test fragment
            // is on top.
            getCurrentPlayer().onVideoPause();
            isPause = true;
            Bundle b = new Bundle();
            b.putString("video_id", videoId);
            b.putString("title", title);
            LogUtil.logErrorWithTag("TAGD", "测试的video_id======" + videoId);
            b.putString("exam_id", examId);
            createFragmentBean().setFragment(new VideoTestFragment()).setBundle(b).commit();
        }
    }

    /**
     * Highlights the audio tab and plays the audio URL from the start. With a null URL only the
     * highlight changes.
     */
    private void playAutoUrl() {
        LogUtil.logErrorWithTag("TAGD", "获取的auto_url==========" + autoUrl);
        binding.llVoice.setBackgroundColor(getResources().getColor(R.color.color_7fffffff));
        binding.llVideo.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
        binding.llTest.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
        if (autoUrl != null) {
            playUrl(autoUrl, title, imageUrl);
        }
    }

    /**
     * Same as playAutoUrl, but for the video URL and the video tab.
     */
    private void playVideoUrl() {
        binding.llVideo.setBackgroundColor(getResources().getColor(R.color.color_7fffffff));
        binding.llVoice.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
        binding.llTest.setBackgroundColor(getResources().getColor(R.color.color_4c000000));
        LogUtil.logErrorWithTag("TAGD", "获取的video_url==========" + currentVideoUrl);
        if (currentVideoUrl != null) {
            playUrl(currentVideoUrl, title, imageUrl);
        }
    }


    /**
     * Posts the current position and percentage watched for videoId. For example, at position
     * 30000 of 120000, percent is 30000 * 100.0 / 120000 = 25, sent as "25%" under "history" with
     * "30000" under "minutes".
     */
    private void uploadProgress() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        LogUtil.logErrorWithTag("TAGD", "updateProgress video_id=====" + videoId);
        if (GSYVideoManager.instance() != null && GSYVideoManager.instance().getMediaPlayer() != null) {
            // The duration is cast through int before being stored in the long field.
            duration = (int) GSYVideoManager.instance().getMediaPlayer().getDuration();
            currentPosition = GSYVideoManager.instance().getMediaPlayer().getCurrentPosition();
        }
        // The arithmetic uses 100.0, so it is done in double and then truncated; 29.9 becomes 29.
        percent = (int) (currentPosition * 100.0 / duration);
        LogUtil.logErrorWithTag("TAGD", "updateProgress video_id=====" + videoId);
        LogUtil.logErrorWithTag("TAGD", "updateProgress minutes 现在已经观看的currentPosition=====" + String.valueOf(currentPosition));
        LogUtil.logErrorWithTag("TAGD", "updateProgress duration=====" + String.valueOf(duration));
        LogUtil.logErrorWithTag("TAGD", "updateProgress percent=====" + percent + "%");
        params.put("video_id", String.valueOf(videoId));
        // This value is what loadData later receives as "minutes" and initPlayer's onPrepared
        // passes to seekTo.
        params.put("minutes", String.valueOf(currentPosition));
        params.put("history", String.valueOf(percent + "%"));
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.USER_VIDEO_STUDY).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                LogUtil.logErrorWithTag("TAGD", "updateProgress response=====" + response.toString());
            }

            @Override
            public void onError(Call call, Exception e) {
                LogUtil.logErrorWithTag("TAGD", "updateProgress Exception=====" + e.getMessage());
            }
        });

    }


    @Override
    public void onPause() {
        // Uses getCurrentPlayer so a full-screen player is paused too. Progress is uploaded after
        // the pause so the reported position no longer moves.
        getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
        uploadProgress();
    }

    @Override
    public void onResume() {
        // Resumes whichever player is current; the false argument is passed through to the player.
        getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    public void onStop() {
        getCurrentPlayer().onVideoPause();
        super.onStop();
        isPause = true;
    }

    @Override
    public void onDestroy() {
        // Releases the current player and the orientation listener so neither outlives the
        // fragment.
        super.onDestroy();
        if (getCurrentPlayer() != null) {
            getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (playerReady && !isPause) {
            binding.detailPlayer.onConfigurationChanged(mainActivity, newConfig, orientationUtils, true, true);
        }

    }

    /**
     * Builds the shared option with a cover image, a fresh OrientationUtils and callbacks, then
     * applies it to the inline player. It runs from processVideoList, or from playUrl when no
     * option exists yet.
     */
    private void initPlayer(String url, String coverImgUrl) {

        ImageView imageView = new ImageView(mainActivity);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher);
        ImageLoader.getInstance().loadImage(coverImgUrl, imageView, true);
        // Hides the player's own title and back button; the screen's header provides them.
        hideDefaultButtons();
        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        orientationUtils = new OrientationUtils(mainActivity, binding.detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(url)
                .setCacheWithPlay(cacheWithPlay)
                .setVideoTitle("" + title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        playerReady = true;
                        // Resumes from the stored position. startMinutes must hold an integer
                        // string, for example "90000" seeks to position 90000 on the media player.
                        if (!startMinutes.equals("")) {
                            LogUtil.logErrorWithTag("TAGD", "我要开始播放的时间=====" + startMinutes);
                            long startTime = Integer.valueOf(startMinutes);
                            GSYVideoManager.instance().getMediaPlayer().seekTo(startTime);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        LogUtil.logErrorWithTag("TAGD", "onQuitFullscreen 退出全屏了");
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // A completed video reports its final position and percentage.
                        uploadProgress();
                    }
                });
        gsyVideoOption.build(binding.detailPlayer);
        binding.detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                binding.detailPlayer.startWindowFullscreen(mainActivity, true, true);
            }
        });
        // While the screen lock is on, orientation tracking is off, so onConfigurationChanged does
        // not rotate the player.
        binding.detailPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
    }

    private void hideDefaultButtons() {
        //隐藏title
        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Returns the full-screen player when one exists, otherwise the inline player. The lifecycle
     * methods use this so they act on the view that is actually playing.
     */
    private GSYVideoPlayer getCurrentPlayer() {
        if (binding.detailPlayer.getFullWindowPlayer() != null) {
            return binding.detailPlayer.getFullWindowPlayer();
        }
        return binding.detailPlayer;
    }

    /**
     * Reuses gsyVideoOption, building it with initPlayer when it is not set yet. The current player is released
     * before the builder is given the new url and callback. A null url leaves the player released
     * with nothing queued.
     */
    private void playUrl(String url, String title, String imgUrl) {
        // The inline player is released first, so switching URLs never leaves the old stream
        // running.
        binding.detailPlayer.release();
        ImageView imageView = new ImageView(mainActivity);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_launcher);
        if (imgUrl != null)
            ImageLoader.getInstance().loadImage(imgUrl, imageView, true);
        if (url != null) {
            // initPlayer builds and applies the option once; the lines below then override its URL
            // and callback.
            if (gsyVideoOption == null) initPlayer(url, imgUrl);
            gsyVideoOption.setUrl(url)
                    .setCacheWithPlay(cacheWithPlay)
                    .setVideoTitle("" + title)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            playerReady = true;
                            // Unlike initPlayer's callback, this one always seeks to 0 and ignores
                            // startMinutes.
                            GSYVideoManager.instance().getMediaPlayer().seekTo(0L);//从开始位置播放

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            LogUtil.logErrorWithTag("TAGD", "onQuitFullscreen 退出全屏了");
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }

                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            uploadProgress();
                        }
                    });
            gsyVideoOption.build(binding.detailPlayer);
            // Playback starts one second after the option is applied, not immediately.
            binding.detailPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.detailPlayer.startPlayLogic();
                }
            }, 1000);
        }

    }


}
