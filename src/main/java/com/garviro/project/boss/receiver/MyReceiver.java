/*
 * Handles push-service broadcasts: custom messages are sorted by their content type, and the other
 * broadcast actions are ignored or only logged. Types 1, 2 and 11 post an id event on EventBus.
 * Types 12, 13 and 14 append the message to a JSON list kept in preferences, raise that group's
 * not_read counter and then post a refresh event. Type 21 forwards a live-video link, and type 10
 * goes to handlePushNotification. That method drops messages sent by the logged-in staff member,
 * then either re-requests a URL through OkHttpUtils with caching on, posting the notification bean
 * when the response comes back, or deletes cached entries through QuickCacheUtil.
 */
package com.garviro.project.boss.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusAitBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusCourseBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusMessageBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusNewAitBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSystemBean;
import com.garviro.project.boss.bean.eventbusbean.EventVideoLiveBean;
import com.garviro.project.boss.bean.receivebean.AitBean;
import com.garviro.project.boss.bean.receivebean.CacheChangeNotificationBean;
import com.garviro.project.boss.bean.receivebean.CourseUpdateBean;
import com.garviro.project.boss.bean.receivebean.MyNewsBean;
import com.garviro.project.boss.bean.receivebean.NewAitBean;
import com.garviro.project.boss.bean.receivebean.SystemMessageBean;
import com.garviro.project.boss.bean.receivebean.VideoLiveBean;
import com.garviro.project_base_config.utill.EventReporter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Used only to log broadcast actions that none of the branches handle.
     */
    String logTag = "message";
    /**
     * Shared by cases 12 and 13 for parsing and for writing the stored lists; case 14 replaces it
     * with a new instance before using it.
     */
    private Gson gson = new Gson();


    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is the receiver of equals, so a null action matches no branch and is logged
        // by the final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // registration needs no handling
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String content_type = intent.getExtras().getString("cn.jpush.android.CONTENT_TYPE");
            // A null content type is mapped to "" because a switch on a null String throws; ""
            // matches no case, so the message is ignored.
            switch (content_type == null ? "" : content_type) {
                // Types 1 and 2 fall through to the same handling: post event code 1 with the
                // order code from the extra JSON.
                case "1":
                case "2":
                    EventReporter.report("MyCourseReceiverAIT报告 - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                    NewAitBean newait = new Gson().fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), NewAitBean.class);
                    EventBus.getDefault().post(new EventBusNewAitBean(1, newait.getOrdercode()));
                    break;
                case "10":
                    handlePushNotification(intent.getExtras(), context);
                    break;
                case "11":
                    EventReporter.report("MyCourseRecei1111ver - AIT - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                    AitBean aitbean = new Gson().fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), AitBean.class);
                    // Type 11 posts event code 1 like types 1 and 2, but with the serial number of
                    // an AitBean instead of an order code.
                    EventBus.getDefault().post(new EventBusAitBean(1, aitbean.getSerial_number()));
                    break;


                case "12":
                    EventReporter.report("MyCourseReceiver - CacheChangeNotification - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                    // Cases 12, 13 and 14 share one pattern: parse the item, read the stored JSON
                    // list for the group, append, write the list back, then raise not_read by one.
                    CourseUpdateBean mCourseUpdateBean = gson.fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), CourseUpdateBean.class);
                    String course_update = PreferenceHelper.readString(context, "course", "course_update", "");
                    int unreadCourses = PreferenceHelper.readInt(context, "course", "not_read", 0);
                    // The "" default marks the first message for this group, so a new one-element
                    // list is started instead of parsing stored text.
                    if (TextUtils.isEmpty(course_update)) {
                        List<CourseUpdateBean> course_updates = new ArrayList<>();
                        course_updates.add(mCourseUpdateBean);
                        PreferenceHelper.write(context, "course", "course_update", gson.toJson(course_updates));
                    } else {
                        List<CourseUpdateBean> course_updates;
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds CourseUpdateBean objects rather than generic maps.
                        Type listType = new TypeToken<List<CourseUpdateBean>>() {
                        }.getType();
                        course_updates = gson.fromJson(course_update, listType);
                        course_updates.add(mCourseUpdateBean);
                        PreferenceHelper.write(context, "course", "course_update", gson.toJson(course_updates));
                    }

                    // The counter is raised in both branches. For example, a stored list of one
                    // item with not_read 1 becomes two items with not_read 2.
                    PreferenceHelper.write(context, "course", "not_read", unreadCourses + 1);
                    // Posted only after both preference writes, so a subscriber that reads the
                    // "course" group sees the new entry and count.
                    EventBus.getDefault().post(new EventBusCourseBean(""));
                    break;

                case "13":
                    EventReporter.report("MySystemReceiver - CacheChangeNotification - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                    // Same list-and-counter pattern as case 12, but in the "system" preference
                    // group with SystemMessageBean items.
                    SystemMessageBean mSystemMessageBean = gson.fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), SystemMessageBean.class);
                    String system_message = PreferenceHelper.readString(context, "system", "system_message", "");
                    int unreadSystemMessages = PreferenceHelper.readInt(context, "system", "not_read", 0);
                    if (TextUtils.isEmpty(system_message)) {
                        List<SystemMessageBean> system_messages = new ArrayList<>();
                        system_messages.add(mSystemMessageBean);
                        PreferenceHelper.write(context, "system", "system_message", gson.toJson(system_messages));
                    } else {
                        List<SystemMessageBean> system_messages;
                        Type listType = new TypeToken<List<SystemMessageBean>>() {
                        }.getType();
                        system_messages = gson.fromJson(system_message, listType);
                        system_messages.add(mSystemMessageBean);
                        PreferenceHelper.write(context, "system", "system_message", gson.toJson(system_messages));
                    }

                    PreferenceHelper.write(context, "system", "not_read", unreadSystemMessages + 1);
                    EventBus.getDefault().post(new EventBusSystemBean(""));

                    break;
                case "14":
                    EventReporter.report("MyNewsReceiver - CacheChangeNotification - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                    gson = new Gson();
                    // Same pattern again, in the "Msg" preference group with MyNewsBean items.
                    MyNewsBean mMyNewsBean = gson.fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), MyNewsBean.class);
                    String my_msg = PreferenceHelper.readString(context, "Msg", "my_msg", "");
                    int unreadMessages = PreferenceHelper.readInt(context, "Msg", "not_read", 0);
                    if (TextUtils.isEmpty(my_msg)) {
                        List<MyNewsBean> my_msgs = new ArrayList<>();
                        my_msgs.add(mMyNewsBean);
                        PreferenceHelper.write(context, "Msg", "my_msg", gson.toJson(my_msgs));
                    } else {
                        List<MyNewsBean> my_msgs;
                        Type listType = new TypeToken<List<MyNewsBean>>() {
                        }.getType();
                        my_msgs = gson.fromJson(my_msg, listType);
                        my_msgs.add(mMyNewsBean);
                        PreferenceHelper.write(context, "Msg", "my_msg", gson.toJson(my_msgs));
                    }

                    PreferenceHelper.write(context, "Msg", "not_read", unreadMessages + 1);
                    EventBus.getDefault().post(new EventBusMessageBean(""));
                    break;


                case "21":
                    // live video push, only handled for login type "1" when the live show flag is "0"
                    String loginType = PreferenceHelper.readString(context, "LoginInfo", "LoginType", null);
                    EventReporter.report("角色", loginType);
                    if ("1".equals(loginType)) {
                        // When the flag is absent it defaults to "0", which lets the push through.
                        String is_live = PreferenceHelper.readString(context, "liveShow", "is_liveShow", "0");

                        if ("0".equals(is_live)) {
                            EventReporter.report("直播推送 - Json", intent.getExtras().getString("cn.jpush.android.EXTRA"));
                            VideoLiveBean bean = new Gson().fromJson(intent.getExtras().getString("cn.jpush.android.EXTRA"), VideoLiveBean.class);
                            // The event uses code 0. String concatenation turns link and video id
                            // into Strings, so a null value becomes the text "null".
                            EventBus.getDefault().post(new EventVideoLiveBean(0, bean.getLink() + "", bean.getVideo_id() + ""));
                        }

                    }
                    break;

            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // received notifications need no handling
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            int notifactionId = intent.getExtras().getInt("cn.jpush.android.NOTIFICATION_ID");
        } else {
            // Any action not matched above reaches this branch, including a null action.
            Log.d(logTag, "Unhandled intent - " + intent.getAction());
        }
    }


    /**
     * Parses the extra JSON as a cache-change command and runs it unless it came from the current
     * user. Synchronized on this receiver instance, so two calls on the same instance cannot
     * interleave their cache work.
     */
    private synchronized void handlePushNotification(final Bundle bundle, final Context context) {
        // 静默推送，根据推送内容刷新网络请求
        EventReporter.report("MyReceiver - CacheChangeNotification - Json", bundle.getString("cn.jpush.android.EXTRA"));
        final CacheChangeNotificationBean mCacheChangeNotificationBean = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), CacheChangeNotificationBean.class);
        // Gson returns null for null or empty JSON input, so such a message stops here.
        if (mCacheChangeNotificationBean == null) return;


        // The self-origin check runs only when logged in, because it needs the stored LoginInfo
        // JSON to find the staff alias.
        if (checkLoginInfo(context)) {
            //当发送过来的消息，是由操作者本身发起的，则接收到自己发起的消息就不进行任何操作
            LoginInfoBean loginInfoBean = new Gson().fromJson(PreferenceHelper.readString(context, "LoginInfo", "Info", null), LoginInfoBean.class);
            String alias_name = loginInfoBean.getData().getStaff_info().getAlias();
            String bean_no_alias = mCacheChangeNotificationBean.getNo_alias();
            // Both aliases must be non-null and equal to drop the message, so a command without
            // no_alias is never dropped here.
            if (bean_no_alias != null && alias_name != null && alias_name.equals(bean_no_alias)) {
                EventReporter.report("MyReceiver", "当发送过来的消息，是由操作者本身发起的，则接收到自己发起的消息就不进行任何操作");
                return;
            }
        }


        // A missing openType is treated as "refresh". Any value other than "refresh" or "delete"
        // does nothing.
        if (mCacheChangeNotificationBean.getOpenType() == null) {
            //说明是刷新数据
            refreshCache(mCacheChangeNotificationBean);
        } else {
            switch (mCacheChangeNotificationBean.getOpenType()) {
                //刷新缓存
                case "refresh":
                    refreshCache(mCacheChangeNotificationBean);
                    break;
                //删除数据
                case "delete":
                    deleteCache(mCacheChangeNotificationBean);
                    break;
            }
        }
    }


    /**
     * 如果用户是登陆状态
     *
     * @param context
     */
    public static boolean checkLoginInfo(Context context) {
        // The first two cookie checks only send reports. The result comes only from the last
        // condition: true when a cookie exists and LoginInfo/Info is stored.
        if (OkHttpUtils.getCookie() == null) {
            EventReporter.report("checkLoginInfo", "null");
        } else {
            EventReporter.report("checkLoginInfo", "not null");
        }
        if (OkHttpUtils.getCookie() == null) {
            EventReporter.report("checkLoginInfo2", "null");
        } else {
            EventReporter.report("checkLoginInfo", PreferenceHelper.readString(context, "LoginInfo", "Info", null) == null ? "null" : "not null");
        }
        if (OkHttpUtils.getCookie() != null && PreferenceHelper.readString(context, "LoginInfo", "Info", null) != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 刷新缓存
     *
     * @param mCacheChangeNotificationBean
     */
    private void refreshCache(final CacheChangeNotificationBean mCacheChangeNotificationBean) {
        // When is_dir is "true", the whole cache directory for the URL is cleared first. The
        // request below then fetches the URL again with caching turned on.
        if (mCacheChangeNotificationBean.getIs_dir().equals("true")) {
            EventReporter.report("删除缓存Dir", mCacheChangeNotificationBean.getUrl());
            QuickCacheUtil.getInstance().deleteCacheDir(mCacheChangeNotificationBean.getUrl());
        }
        //发起以个请求，来通知客户端将最新的数据缓存到本地

        switch (mCacheChangeNotificationBean.getRequest_method()) {
            case "get":
                // The request is tagged with this receiver and sent with the command's params, and
                // caching is enabled with isOpenCache(true).
                OkHttpUtils.get()
                        .tag(this)
                        .params(this.buildParams(mCacheChangeNotificationBean))
                        .url(mCacheChangeNotificationBean.getUrl())
                        .build()
                        .isOpenCache(true)
                        .execute(new Callback() {
                            @Override
                            public void onResponse(Object response) {
                                postCacheChange((String) response);
                            }

                            public void postCacheChange(final String response) {
                                // Posts the original command bean, not the response text, so
                                // subscribers learn which URL was refreshed once the new data has
                                // arrived.
                                EventBus.getDefault().post(mCacheChangeNotificationBean);

                            }
                        });
                break;
            case "post":
                EventReporter.report("MyReceiver -> serverRefreshMyself", "刷新了post数据");
                // Same as the get branch, but it also sets isRefreshCache(true) on the call.
                OkHttpUtils.post()
                        .tag(this)
                        .params(this.buildParams(mCacheChangeNotificationBean))
                        .url(mCacheChangeNotificationBean.getUrl())
                        .build()
                        .isOpenCache(true)
                        .isRefreshCache(true)
                        .execute(new Callback() {
                            @Override
                            public void onResponse(Object response) {
                                postCacheChange((String) response);
                            }

                            public void postCacheChange(final String response) {
                                EventBus.getDefault().post(mCacheChangeNotificationBean);

                            }
                        });
                break;
            case "put":
                break;
            case "delete":
                break;
        }

    }

    /**
     * 删除缓存
     *
     * @param mCacheChangeNotificationBean
     */
    private void deleteCache(CacheChangeNotificationBean mCacheChangeNotificationBean) {


        // Either drops the whole cache directory for the URL, or one cached entry keyed by request
        // type, URL and params.
        if (mCacheChangeNotificationBean.getIs_dir().equals("true")) {
            EventReporter.report("删除缓存Dir", mCacheChangeNotificationBean.getUrl());
            QuickCacheUtil.getInstance().deleteCacheDir(mCacheChangeNotificationBean.getUrl());
        } else {
            EventReporter.report("deleteCacheItemLocal 删除缓存URl", mCacheChangeNotificationBean.getUrl());
            // The key parts are built by the same helpers used for refreshing, so the type, URL
            // and params match the way the entry was requested.
            QuickCacheUtil.RequestType type = getRequestType(mCacheChangeNotificationBean);
            HashMap params = buildParams(mCacheChangeNotificationBean);
            String url = mCacheChangeNotificationBean.getUrl();
            QuickCacheUtil.getInstance().deleteKeyCache(type, url, params);
        }
    }

    /**
     * 将的参数信息统一的组装到Map中作为参数传入请求
     *
     * @param cacheChangeNotificationBean
     */
    private HashMap buildParams(CacheChangeNotificationBean cacheChangeNotificationBean) {
        // Turns each "key=value" string in the command's params into a map entry.
        HashMap<String, String> paramsMap = new HashMap<>();
        String[] split;
        // A null or empty params list gives an empty map, so the request or cache key has no
        // parameters.
        if (cacheChangeNotificationBean.getParams() != null && cacheChangeNotificationBean.getParams().size() > 0) {
            for (int index = 0; index < cacheChangeNotificationBean.getParams().size(); index++) {
                // The limit of 2 splits only at the first "=", so "a=b=c" gives key "a" and value
                // "b=c".
                split = cacheChangeNotificationBean.getParams().get(index).split("=", 2);
                // If a key appears twice, the later entry overwrites the earlier one.
                paramsMap.put(split[0], split[1]);
            }
        }
        return paramsMap;
    }


    /**
     * 获取当前的网络请求类型
     *
     * @param bean
     */
    private QuickCacheUtil.RequestType getRequestType(CacheChangeNotificationBean bean) {
        // Only the exact text "post" maps to the post type. Every other method, including "put"
        // and "delete", maps to get.
        QuickCacheUtil.RequestType requestType = bean.getRequest_method().equals("post") ? QuickCacheUtil.RequestType.post : QuickCacheUtil.RequestType.get;
        return requestType;
    }
}
