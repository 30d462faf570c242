package com.garviro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garviro.bean.OrderMessagesBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The push messages kept on this device, per message type ("2" = order messages), oldest first;
 * the message screens list them.
 */
public class MessageStore {

    private static MessageStore instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private MessageStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("GarviRoMessageStore", Context.MODE_PRIVATE);
    }

    public static synchronized MessageStore getInstance(Context context) {
        if (instance == null) instance = new MessageStore(context);
        return instance;
    }

    public static MessageStore get(Context context) {
        return getInstance(context);
    }

    /** The messages of the type, oldest first (a new list each call). */
    public synchronized List<OrderMessagesBean> getMessages(String type) {
        List<OrderMessagesBean> list = gson.fromJson(prefs.getString("type_" + type, "[]"),
                new TypeToken<ArrayList<OrderMessagesBean>>() {
                }.getType());
        return list == null ? new ArrayList<OrderMessagesBean>() : list;
    }

    public List<OrderMessagesBean> query(String type) {
        return getMessages(type);
    }

    /** Keeps a received message at the end of its type's list. */
    public synchronized void save(String type, OrderMessagesBean message) {
        List<OrderMessagesBean> list = getMessages(type);
        list.add(message);
        prefs.edit().putString("type_" + type, gson.toJson(list)).apply();
    }
}
