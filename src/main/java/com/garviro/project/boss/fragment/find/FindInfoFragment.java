/*
 * Shows one article and its comment thread, taking the article id from the "find_id" argument.
 * loadData requests the article detail, and bindArticle loads the returned content into a WebView
 * inside the comment list's header. When that page first finishes loading, the header text is
 * filled in and the first page of comments is requested. The fields page, totalPage, loadingMore
 * and sortType are shared by loadComments, handleCommentResponse and onLoadMoreRequested to page
 * through comments. Posting a comment or reply, switching tabs or receiving a refresh event resets
 * page to 1 and reloads.
 */
package com.garviro.project.boss.fragment.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentFindInfoBinding;
import com.garviro.project.boss.adapter.GetCommentAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshCommentBean;
import com.garviro.project.boss.bean.urlbean.FindInfoBean;
import com.garviro.project.boss.bean.urlbean.GetCommentBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 发现界面 文章详情
 */
public class FindInfoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentFindInfoBinding binding;
    private int page = 1;//当前页
    private int pageSize = 8;//没页显示多少条
    private GetCommentBean commentBean;
    private View headerView;
    private RelativeLayout webContainer;
    private TextView title;//主题
    private TextView author;//作者
    private TextView timeView; //发布时间
    private TextView goodLabel;//点赞文字
    private TextView goodNumView; //点赞数量
    private RelativeLayout goodLayout;//点赞布局
    private ImageView goodIcon;//点赞状态图标
    private TextView commentCountView; //评论数量

    private TextView readCountView;//阅读数量

    private TextView hotTab; //热门 tab切换

    private TextView timeTab; //最新 tab切换
    private int totalPage;   //总页数
    private FindInfoBean findInfo;//文章数据
    /**
     * Set true by onLoadMoreRequested and false by loadData. handleCommentResponse appends only
     * when this is true and page is above 1, so any reload of page 1 still replaces the list even
     * if the flag was left true.
     */
    private boolean loadingMore;
    /**
     * Guards loadComments inside onPageFinished, which can fire more than once for one load.
     * loadWebContent clears it before each loadUrl so that a retried article load requests
     * comments again.
     */
    private boolean commentsRequested;
    private GetCommentAdapter commentAdapter;
    private WebView webView;
    private List<GetCommentBean.DataBean.ListBean> comments = new ArrayList<>();


    private String sortType = "2";//判断新旧 2 热门 1 新
    private int sortMode = 1;//1 初始 2 发表评论后


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and its root is returned, leaving it to the
        // caller to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_info, container, false);

        // initView reads views through binding, so it must run after the inflate above.
        initView();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        super.loadData();
        //默认加载页
        loadingMore = false;
        loadArticleDetail();//加载文章详情
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page tracking under "MainScreen". onPause ends the same name, so the
        // two strings must stay equal.
        MobclickAgent.onPageStart("MainScreen"); //统计页面("MainScreen"为页面名称，可自定义)
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public Object getEventTag() {
        // The fragment itself is the tag on the requests it sends with tag(this), so
        // cancelTag(getEventTag()) cancels those requests.
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is first detached from its parent by the existing step below, then stopped
        // and cleared.
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                //下面这行很重要，它将webview从webcontainer移除，这样webcontainer就不持有webview 的引用
                ((ViewGroup) parent).removeView(webView);
            }
            // Loading is stopped and scripts are disabled before destroy(), which comes last
            // because a destroyed WebView must not be used again.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

    }

    private void initView() {
        // Pressing back while the loading dialog is up closes the dialog, cancels this fragment's
        // tagged requests and leaves the screen. It acts on key release only, so one press
        // triggers it once.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());//取消网络请求
                    popBack();
                }
                // Returning false leaves the key event unconsumed, so the dialog's default back
                // handling still runs afterwards.
                return false;
            }
        });
        // The adapter starts with no data. Rows arrive through setNewData or
        // notifyDataChangedAfterLoadMore in handleCommentResponse.
        commentAdapter = new GetCommentAdapter(R.layout.item_comment_show, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentAdapter.setOnLoadMoreListener(this);
        // Tapping a comment row opens the input dialog and replies to that comment's author and
        // comment id.
        commentAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // 回复
                showInputDialog(mainActivity, "请输入内容", new CommentInputListener() {
                    @Override
                    public void onPublish(Dialog dialog, EditText commentText, TextView view) {
                        String comment = commentText.getText().toString();
                        if (comment.trim().equals("")) {
                            Toast.makeText(mainActivity, "评论不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // 回复评论: to_user_id 被回复人的id, c_id 评论的id
                            postReply(commentAdapter.getItem(position).getUser_id(), commentAdapter.getItem(position).getC_id(), comment);
                            // The dialog closes only after a non-blank reply is sent. Empty or
                            // whitespace-only text shows a toast and leaves the dialog open.
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onLocated(int[] position) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        binding.findInfoRecycler.setLayoutManager(layoutManager);
        binding.findInfoRecycler.setHasFixedSize(true);
        binding.findInfoRecycler.setAdapter(commentAdapter);
        // Resizes the header to the RecyclerView's width on scroll callbacks with no vertical
        // movement.
        binding.findInfoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy == 0) {
                    // 纵向未滚动时让头部宽度与列表一致
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) headerView.getLayoutParams();
                    layoutParams.width = binding.findInfoRecycler.getWidth();
                    headerView.setLayoutParams(layoutParams);
                }
            }
        });

        headerView = View.inflate(mainActivity, R.layout.head_find, null);
        webContainer = (RelativeLayout) headerView.findViewById(R.id.rlWebView);
        title = (TextView) headerView.findViewById(R.id.tvFindTitle); //标题
        author = (TextView) headerView.findViewById(R.id.tvFindShowTitle);//作者
        timeView = (TextView) headerView.findViewById(R.id.tvFindShowTime);//发布时间
        goodLabel = (TextView) headerView.findViewById(R.id.tvGoodNum);//点赞文字
        goodNumView = (TextView) headerView.findViewById(R.id.tvGoodNumber);//点赞数量
        goodLayout = (RelativeLayout) headerView.findViewById(R.id.rlGood);//点赞布局
        goodIcon = (ImageView) headerView.findViewById(R.id.ivShow);//点赞图标

        commentCountView = (TextView) headerView.findViewById(R.id.tvCommentNum);//评论数量
        readCountView = (TextView) headerView.findViewById(R.id.tvLookNum);//阅读数量

        hotTab = (TextView) headerView.findViewById(R.id.tvHotShow);//热门tab
        timeTab = (TextView) headerView.findViewById(R.id.tvTimeShow);//最新tab

        // The WebView is created in code and added to the header's container, which is why
        // onDestroy has to remove it from its parent.
        webView = new WebView(MyApplication.getInstance());
        webContainer.addView(webView);


        // Adding the header makes the article the first row, so the article and its comments
        // scroll as one list.
        commentAdapter.addHeaderView(headerView);
        // throttleFirst drops repeated taps within the window, so a double tap does not pop the
        // back stack twice.
        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS) // 1秒内只取一次点击
                .observeOn(AndroidSchedulers.mainThread()).subscribe(click -> onBackClick());


        binding.writeCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 写评论
                showInputDialog(mainActivity, "请输入内容", new CommentInputListener() {
                    @Override
                    public void onPublish(Dialog dialog, EditText commentText, TextView view) {
                        String comment = commentText.getText().toString();
                        if (comment.trim().equals("")) {
                            Toast.makeText(mainActivity, "评论不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // For a new comment, the dialog closes before the request. postComment
                            // then hides the keyboard and shows the loading dialog.
                            dialog.dismiss();
                            postComment(comment);
                        }
                    }

                    @Override
                    public void onLocated(int[] position) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });

    }

    private void onBackClick() {
        // The keyboard is hidden before leaving, since it may still be open from the comment
        // dialog.
        hideKeyboard(mainActivity);
        popBack();
    }


    /**
     * Requests one page of comments for this article, using the current sortType, page and
     * pageSize.
     */
    private void loadComments() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        Log.i("传递的数据排序类型", "LoadData: " + sortType);
        params.put("type", sortType);
        params.put("articleid", getArguments().getString("find_id"));
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        // Tagging with the fragment lets the back-key handler cancel this request.
        OkHttpUtils.post().tag(this).params(params)
                .url(NetWorkURLBean.GET_COM).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // A failed comment load shows the error view, whose retry button runs loadData and
                // reloads the article as well.
                if (binding.progressView != null)
                    showError();
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }

            public void handleResponse(String response) {
                // The response arrives as an Object and is cast to String in onResponse before
                // reaching this helper.
                super.onResponse(response);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                handleCommentResponse(response);
            }
        });
    }

    private void postComment(String comment) {
        hideKeyboard(mainActivity);
        // The loading dialog stays up until the request succeeds or fails. Pressing back meanwhile
        // cancels it through the key listener.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("content", comment);
        params.put("articleid", getArguments().getString("find_id"));
        OkHttpUtils.post().tag(this).params(params)
                .url(NetWorkURLBean.DO_ARTICLE_COMMENT).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                if (loadingDialog != null)
                    loadingDialog.dismiss();


            }

            public void handleResponse(String response) {
                super.onResponse(response);
                // The server result code is compared as the string "200". Any other code shows the
                // server's message.
                ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                // After a successful post, page is reset to 1 so the reload replaces the whole
                // list and shows the new comment with the first page.
                if ("200".equals(resultBean.getCode())) {
                    page = 1;
                    sortMode = 2;
                    loadComments();
                    ToastUtil2.showToast(mainActivity, "评论成功");
                } else {
                    ToastUtil2.showToast(mainActivity, resultBean.getMsg());
                }
            }
        });

    }

    private void postReply(String user_id, String c_id, String comment) {
        // Sends a reply with the replied-to user id and comment id. On success it reloads from
        // page 1, as postComment does.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("to_user_id", user_id);
        params.put("c_id", c_id);
        params.put("content", comment);
        params.put("articleid", getArguments().getString("find_id"));
        OkHttpUtils.post().tag(this).params(params)
                .url(NetWorkURLBean.DO_REPLAY_COMMENT).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                super.onError(call, e);
            }

            public void handleResponse(String response) {
                super.onResponse(response);
                ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                if ("200".equals(resultBean.getCode())) {
                    page = 1;
                    loadComments();
                    ToastUtil2.showToast(mainActivity, "评论成功");
                } else {
                    ToastUtil2.showToast(mainActivity, resultBean.getMsg());
                }
            }
        });
    }

    private void loadArticleDetail() {
        // The full-screen loading view is shown only when page is 1, so a load after paging does
        // not blank the screen.
        if (page == 1) {
            binding.progressView.showLoading();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("articleid", getArguments().getString("find_id"));
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.FIND_ARTICLE_DETAIL).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                super.onError(call, e);
                // A failure here shows the error view, whose retry reruns loadData.
                if (binding.progressView != null)
                    showError();
            }

            public void handleResponse(String response) {
                super.onResponse(response);
                bindArticle(response);
            }
        });
    }

    private void bindArticle(String response) {
        // Everything below depends on a "200" code. Otherwise only the server's message is shown,
        // and comments are never requested because the WebView gets no URL.
        findInfo = new Gson().fromJson(response, FindInfoBean.class);
        if ("200".equals(findInfo.getCode())) {
            // The content field is passed to loadUrl, so it is treated as a URL to load, not as
            // inline HTML.
            loadWebContent(findInfo.getData().getInfo().getContent());

            goodLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("articleid", getArguments().getString("find_id"));
                    // Inside this listener, this is the click listener and not the fragment. This
                    // request is therefore not among those cancelled through getEventTag().
                    OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.DO_ARTICLE_PRAISE).build().isOpenCache(false).execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            handleResponse((String) response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            super.onError(call, e);

                        }

                        public void handleResponse(String response) {
                            super.onResponse(response);
                            ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                            // On success the icon switches to the liked image, and the count shows
                            // the stored praisenum plus one, e.g. "12" shows 13. The stored
                            // praisenum itself is left as it was.
                            if ("200".equals(resultBean.getCode())) {
                                findInfo.getData().getInfo().setIs_praise("1");
                                goodIcon.setImageResource(R.drawable.ic_good_al);
                                goodNumView.setText((Integer.parseInt(findInfo.getData().getInfo().getPraisenum()) + 1) + "");
                            } else {
                                ToastUtil2.showToast(mainActivity, resultBean.getMsg());
                            }
                        }
                    });
                }
            });
            // Both tabs clear the kept comments, set sortType ("1" latest, "2" hot), reset page to
            // 1 and reload. The chosen tab is colored blue and the other grey.
            timeTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timeTab.setTextColor(0xff4A90E2);
                    hotTab.setTextColor(0xff4A4A4A);
                    sortType = "1";
                    comments.clear();
                    page = 1;
                    loadComments();

                }
            });
            hotTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hotTab.setTextColor(0xff4A90E2);
                    timeTab.setTextColor(0xff4A4A4A);
                    comments.clear();
                    sortType = "2";
                    page = 1;
                    loadComments();

                }
            });
            // Both server times go through formatTime to strings with second precision and are
            // parsed back with the same pattern, so the difference below is in whole seconds.
            String currentDataAndTime = GetCommentAdapter.formatTime("yyyy-MM-dd HH:mm:ss", Integer.valueOf(findInfo.getData().getInfo().getNow_time()));

            String publishDataAndTime = GetCommentAdapter.formatTime("yyyy-MM-dd HH:mm:ss", Integer.valueOf(findInfo.getData().getInfo().getTime()));
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date nowDate, publishDate;

            try {

                nowDate = df.parse(currentDataAndTime);
                publishDate = df.parse(publishDataAndTime);
                // Example: a diff of 93,784,000 ms gives days 1, hours 2 and minutes 3, which
                // shows "1天2小时3分钟前".
                long diff = nowDate.getTime() - publishDate.getTime(); //这样得到的差值是毫秒级别
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                // Zero days and zero hours shows minutes only, e.g. a diff of 300,000 ms shows
                // "5分钟前". Zero days shows hours and minutes.
                if (0 == days && hours == 0) {
                    timeView.setText(minutes + "分钟前");
                } else if (0 == days) {
                    timeView.setText(hours + "小时" + minutes + "分钟前");

                } else {
                    timeView.setText(days + "天" + hours + "小时" + minutes + "分钟前");
                }

            } catch (Exception e) {
            }
        } else {
            ToastUtil2.showToast(mainActivity, findInfo.getMsg());
        }

    }


    private void loadWebContent(String content) {
        //设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        // JavaScript and zoom are enabled. The built-in zoom controls work without drawing
        // on-screen buttons.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // Only applied from API level 21. Compatibility mode lets some http resources load inside
        // https pages.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Network images are explicitly allowed to load.
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Header text comes from findInfo, which bindArticle set before calling this, so
                // it reflects the article that was just loaded.
                goodLabel.setText("赞" + findInfo.getData().getInfo().getPraisenum());
                goodNumView.setText(findInfo.getData().getInfo().getPraisenum());
                readCountView.setText("阅读量" + findInfo.getData().getInfo().getReadnum());
                commentCountView.setText("评论量" + findInfo.getData().getInfo().getCommentnum());
                title.setText(findInfo.getData().getInfo().getTitle());
                author.setText(findInfo.getData().getInfo().getAuthor());
                if ("1".equals(findInfo.getData().getInfo().getIs_praise())) {
                    goodIcon.setImageResource(R.drawable.ic_good_al);
                } else {
                    goodIcon.setImageResource(R.drawable.ic_item_good);
                }
                // Comments are requested once, after the article page first finishes loading, and the
                // header text is filled in at the same point. If the page never finishes, the
                // header stays blank and no comments load.
                if (!commentsRequested) {
                    commentsRequested = true;
                    loadComments();
                }

            }
        });
        // The flag is cleared before loadUrl so that onPageFinished for this load is allowed to
        // request comments.
        commentsRequested = false;
        webView.loadUrl(content);
    }


    /**
     * 处理评论数据
     *
     * @param response
     */
    private void handleCommentResponse(String response) {

        Log.i("文章评论的数据处理", "response2: " + response);
        // The response is parsed into commentBean and its code is compared with "200" as text.
        if (response != null) {
            commentBean = new Gson().fromJson(response, GetCommentBean.class);
            String code = commentBean.getCode();
            if (TextUtils.equals("200", code)) {

                // The comment area is made visible only on a successful response.
                binding.findInfoLayout.setVisibility(View.VISIBLE);
                List<GetCommentBean.DataBean.ListBean> data = commentBean.getData().getList();
                // comments keeps growing across pages. Reloading page 1 or switching tabs clears it.
                // The adapter is given just the current page's data.
                if (page == 1) {
                    comments.clear();
                }
                if (null != data && data.size() > 0) {
                    comments.addAll(data);
                }
                // totalPage drives onLoadMoreRequested and the branches below.
                totalPage = commentBean.getData().getAll_page();
                // Example with totalPage 3: page 2 appends and keeps load-more on; page 3 appends,
                // turns load-more off and shows the "all loaded" toast; page 4 shows the toast
                // only.
                if (loadingMore && page > 1) {
                    if (page < totalPage) {
                        commentAdapter.notifyDataChangedAfterLoadMore(data, true);
                    } else if (page == totalPage) {
                        commentAdapter.notifyDataChangedAfterLoadMore(data, false);
                        showNoMoreTip();
                    } else {
                        showNoMoreTip();
                    }
                } else {
                    // On a first page, empty data shows content with no rows. Otherwise it
                    // replaces the adapter's rows and enables load-more unless everything fits on
                    // one page.
                    if (data == null || data.size() == 0) {
                        showEmpty();
                    } else {
                        if (binding.progressView != null)
                            binding.progressView.showContent();
                        commentAdapter.setNewData(data);
                        // With totalPage 1 load-more is never opened. The tip stays silent because
                        // page is 1.
                        if (totalPage == 1) {
                            showNoMoreTip();
                        } else {
                            commentAdapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            } else {
                showEmpty();
            }
            // Code "203" also ends in showEmpty.
            if (TextUtils.equals("203", code)) {
                showEmpty();
            }
        }
    }

    /**
     * eventbus 订阅
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshCommentBean event) {
        // Only events with is_refresh equal to 1 reload. They reload from page 1 with the current
        // sortType.
        if (1 == event.getIs_refresh()) {
            page = 1;
            loadComments();
        }

    }


    /**
     * 调出回复评论或发表评论的输入框
     *
     * @param cil             输入监听
     */
    private Dialog showInputDialog(Activity context, CharSequence hint, CommentInputListener cil) {
        // The translucent, no-title theme makes the dialog cover the screen with its own layout.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.view_input_comment);//初始化dialog

        // Tapping the outer container hides the keyboard, closes the dialog and calls onCancel.
        dialog.findViewById(R.id.input_comment_dialog_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(mainActivity);
                dialog.dismiss();
                if (cil != null)
                    cil.onCancel();
            }
        });
        final EditText input = (EditText) dialog.findViewById(R.id.input_comment);
        input.setHint(hint);
        final TextView btnPublish = (TextView) dialog.findViewById(R.id.btn_publish_comment);
        // Publish only forwards the dialog, input and button to the listener. Closing the dialog
        // is up to the listener.
        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cil != null)
                    cil.onPublish(dialog, input, btnPublish);
            }
        });
        dialog.setCancelable(true);
        dialog.show();//显示dialog

        // 延迟300ms后回传输入框在屏幕上的位置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cil != null) {
                    int[] location = new int[2];
                    dialog.findViewById(R.id.input_comment_container).getLocationOnScreen(location);
                    cil.onLocated(location);
                }
            }
        }, 300);
        return dialog;
    }


    /**
     * 加载更多
     */

    @Override
    public void onLoadMoreRequested() {

        // page only goes up while it is not above totalPage, but a request is sent either way.
        // E.g. page 3 with totalPage 3 becomes 4, and that response only shows the "all loaded"
        // toast.
        if (page <= totalPage) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        loadComments();
        // handleCommentResponse reads this flag to choose the append path.
        loadingMore = true;
    }

    /**
     * 展示空布局
     */
    private void showEmpty() {
        binding.progressView.showContent();
    }


    /**
     * 到底了
     */

    private void showNoMoreTip() {
        // The toast is skipped on page 1, so a list that fits on one page shows no tip.
        if (page != 1) {
            ToastUtil2.showToast(mainActivity, "已经全部加载");
        }
    }

    /**
     * 展示加载失败界面
     */
    private void showError() {
        binding.progressView.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常"
                , "请检查网络后重试", "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reruns loadData: the article reloads, and comments follow once its
                        // page finishes.
                        loadData();
                    }
                });
    }

    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // peekDecorView can return null before the window's decor exists, and without a window
            // token there is no keyboard to hide, so both are checked.
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 回复评论或发表评论输入框的回调
     */
    public interface CommentInputListener {
        /**
         * Called after the dialog is closed by a tap outside the input area.
         */
        void onCancel();

        /**
         * 点击发表按钮时回调
         *
         * @param dialog
         * @param input
         * @param commit
         */
        void onPublish(Dialog dialog, EditText input, TextView commit);

        /**
         * 输入框位置计算后回调
         *
         * @param position 输入框容器在屏幕上的location
         */
        void onLocated(int[] position);
    }
}
