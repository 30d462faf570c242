package com.garviro.util;

import org.json.JSONObject;

/** Handler of a finished picture upload: the reply and the stored picture name(s). */
public interface imgBl {
    void onBusiness(JSONObject jsonObj, String imgUrl);
}
