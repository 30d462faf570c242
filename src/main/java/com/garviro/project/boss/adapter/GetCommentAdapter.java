/*
 * Binds the comment rows of an article: commenter, text, praise count, a quoted reply block, a
 * relative "time ago" label and a like button. Tapping the reply block opens a full-screen input
 * dialog whose hint is "@" plus the target user. Publishing non-blank text posts a reply, and a
 * success is broadcast on the default EventBus as a RefreshCommentBean. Tapping the like area
 * posts the comment id and, on a "200" code, flips the bean's praise flag and count before
 * rebinding the row. The bean fields are the state that convert reads and the callbacks write.
 */
package com.garviro.project.boss.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshCommentBean;
import com.garviro.project.boss.bean.urlbean.GetCommentBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.boss.fragment.find.FindInfoFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class GetCommentAdapter extends BaseQuickAdapter<GetCommentBean.DataBean.ListBean> {
    public GetCommentAdapter(int layoutResId, List<GetCommentBean.DataBean.ListBean> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GetCommentBean.DataBean.ListBean bean) {
        holder.setText(R.id.tvCommentName, bean.getUsername());
        holder.setText(R.id.tvItemComments, bean.getContent());
        holder.setText(R.id.tvLikeNumber, bean.getPraise());
        ImageView ivPhoto = holder.getView(R.id.cICommentPhoto);
        LinearLayout endCommentLayout = holder.getView(R.id.llEndComment);
        LinearLayout llLike = holder.getView(R.id.llLike);
        final ImageView ivLike = holder.getView(R.id.ivMyLike);
        // Only the exact string "1" shows the liked drawable; setting the icon both ways keeps
        // recycled rows correct.
        if ("1".equals(bean.getIs_praise())) {
            ivLike.setImageResource(R.drawable.ic_good_al);
        } else {
            ivLike.setImageResource(R.drawable.ic_item_good);
        }
        // The reply block is hidden only when to_username is exactly ""; a null name leaves it
        // visible.
        if ("".equals(bean.getTo_username())) {
            endCommentLayout.setVisibility(View.GONE);
        } else {
            endCommentLayout.setVisibility(View.VISIBLE);
        }
        // The markup is built even when the block is hidden; Html.fromHtml turns the font tags
        // into styled text, with "@" and the username in blue and the quoted original in black.
        String text = "<font color='#4A90E2' size='28'>@"
                + bean.getTo_username()
                + ":</font>"
                + "<font color='black' size='28'>"
                + bean.getOriginal()
                + "</font>";
        holder.setText(R.id.tvReplyComments, Html.fromHtml(text));
        // The listener captures this row's bean, so the reply goes to this comment's to_user_id,
        // fid and articleid.
        endCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommentDialog((Activity) mContext,
                        "@" + bean.getTo_username(),
                        new FindInfoFragment.CommentInputListener() {
                            @Override
                            public void onPublish(Dialog dialog, EditText et, TextView tv) {
                                String comment = et.getText().toString();
                                // Because of trim(), input made only of spaces also counts as
                                // empty; the toast says the comment cannot be empty and the dialog
                                // stays open.
                                if (comment.trim().equals("")) {
                                    Toast.makeText(mContext, "评论不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The dialog closes as soon as the request is sent, before any
                                    // response; the outcome arrives later as a toast.
                                    replyComment(bean.getTo_user_id(), bean.getFid(), comment, bean.getArticleid());
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onLocated(int[] ints) {
                            }
                        });
            }
        });

        // elapsed time between now and the comment's creation (seconds since epoch)
        String sourceTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // getCreatedate is in seconds and must parse as an int. A value of 0 makes formatTime
        // return "", the parse below throws, and the time text is cleared.
        String targetTime = formatTime("yyyy-MM-dd HH:mm:ss",
                Integer.valueOf(bean.getCreatedate()));
        // Both times are formatted to whole seconds and parsed back with the same pattern and
        // default time zone, so the difference is in milliseconds at one-second precision.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long c, d, day, hour, min;
        try {
            c = df.parse(sourceTime).getTime();
            d = df.parse(targetTime).getTime();
            c -= d;
            // Each unit is what is left after the larger ones: a gap of 5,400,000 ms gives day 0,
            // hour 1, min 30 and the label "1小时前"; a gap of 93,600,000 ms (26 hours) gives day 1
            // and "1天前".
            day = c / (24 * 60 * 60 * 1000);
            hour = (c / (60 * 60 * 1000) - day * 24);
            min = ((c / (60 * 1000)) - day * 24 * 60 - hour * 60);
            // Only the largest nonzero unit is shown: minutes when under an hour, hours when under
            // a day, days otherwise.
            if (0 == day && hour == 0) {
                holder.setText(R.id.tvCommentTime, "" + min + "分钟前");
            } else if (0 == day) {
                holder.setText(R.id.tvCommentTime, "" + hour + "小时前");
            } else {
                holder.setText(R.id.tvCommentTime, "" + day + "天前");
            }
        } catch (Exception e) {
            holder.setText(R.id.tvCommentTime, "");
        }
        // A fresh listener per bind captures this row's c_id and holder.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("c_id", bean.getC_id());
                OkHttpUtils
                        .post()
                        .tag(this)
                        .params(params)
                        .url(NetWorkURLBean.DO_COMMENT_PRAISE)
                        .build()
                        .isOpenCache(false)
                        .execute(new Callback() {
                            @Override
                            public void onResponse(Object response) {
                                String result = (String) response;
                                super.onResponse(result);
                                ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                                if ("200".equals(resultBean.getCode())) {
                                    // The icon is set at once, but notifyItemChanged below rebinds
                                    // the row, and convert then picks the icon from the updated
                                    // flag.
                                    ivLike.setImageResource(R.drawable.ic_good_al);
                                    // The same request is sent for like and unlike, and only the
                                    // local state toggles: "1" becomes "0" with the count lowered
                                    // by one, any other flag becomes "1" with the count raised by
                                    // one, so a liked "5" becomes "4".
                                    if ("1".equals(bean.getIs_praise())) {
                                        bean.setIs_praise("0");
                                        // getPraise must be a decimal integer string or parseInt
                                        // throws inside the callback.
                                        int i = Integer.parseInt(bean.getPraise()) - 1;
                                        bean.setPraise("" + i);
                                    } else {
                                        bean.setIs_praise("1");
                                        int i = Integer.parseInt(bean.getPraise()) + 1;
                                        bean.setPraise("" + i);
                                    }
                                    notifyItemChanged(holder.getLayoutPosition());
                                } else {
                                    ToastUtil2.showToast(mContext, resultBean.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e) {
                                super.onError(call, e);
                            }
                        });
            }
        });
    }

    /**
     * The value is treated as seconds and multiplied by 1000 for Date, so 60 becomes 60,000 ms,
     * one minute after the epoch, formatted in the default time zone; zero returns "" without
     * formatting.
     */
    public static String formatTime(String pattern, long milliSecond) {
        if (milliSecond == 0) {
            return "";
        }
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        return f.format(new Date(milliSecond * 1000));
    }

    /**
     * Sends the four reply fields as form parameters; cid goes out as c_id, and LinkedHashMap
     * keeps the insertion order.
     */
    private void replyComment(String toUserId, final String cid, String content, String articleid) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("to_user_id", toUserId);
        params.put("c_id", cid);
        params.put("content", content);
        params.put("articleid", articleid);
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.DO_REPLAY_COMMENT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        final String result = (String) response;
                        super.onResponse(result);
                        ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                        // On "200" the RefreshCommentBean(1) event is posted before the success
                        // toast, so subscribers on the default bus can reload; any other code
                        // toasts the server message.
                        if ("200".equals(bean.getCode())) {
                            EventBus.getDefault().post(new RefreshCommentBean(1));
                            ToastUtil2.showToast(mContext, "评论成功");
                        } else {
                            ToastUtil2.showToast(mContext, bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }
                });
    }

    /**
     * Builds, shows and returns the input dialog; a null listener leaves the send button doing
     * nothing, while the backdrop still dismisses.
     */
    private static Dialog showCommentDialog(Activity context, CharSequence tip, final FindInfoFragment.CommentInputListener listener) {
        final Dialog commentDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        commentDialog.setContentView(R.layout.view_input_comment);
        // Tapping the outer container dismisses the dialog and then reports onCancel.
        commentDialog.findViewById(R.id.input_comment_dialog_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
                if (listener != null)
                    listener.onCancel();
            }
        });
        final EditText editText = (EditText) commentDialog.findViewById(R.id.input_comment);
        editText.setHint(tip);
        final TextView sendBtn = (TextView) commentDialog.findViewById(R.id.btn_publish_comment);
        // The send button does not dismiss the dialog itself; closing is left to onPublish, which
        // here dismisses only for non-blank text.
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPublish(commentDialog, editText, sendBtn);
            }
        });
        commentDialog.setCancelable(true);
        commentDialog.show();
        // The position is read 300 ms after show(), giving the dialog time to lay out; the
        // listener gets the on-screen x and y of the input container in a two-element array.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    int[] location = new int[2];
                    commentDialog.findViewById(R.id.input_comment_container).getLocationOnScreen(location);
                    listener.onLocated(location);
                }
            }
        }, 300);
        return commentDialog;
    }
}
