package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import com.garviro.R;

/**
 * The customer's member cards for a new order. The cards come as the JSON text the customer reply
 * carries (cards_info: a list of cards with card_name, card_num, balance); one row per card.
 */
public class VipCardAdapter extends BaseListAdapter<JSONObject> {

    public VipCardAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /** replace: drop the rows first; a text that is not a list of cards adds none. */
    public void setData(String cardsJson, boolean replace) {
        java.util.List<JSONObject> cards = new java.util.ArrayList<>();
        try {
            JSONArray array = new JSONArray(cardsJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject card = array.optJSONObject(i);
                if (card != null) cards.add(card);
            }
        } catch (Exception e) {
            // no cards
        }
        updateData(cards, replace);
    }

    @Override
    protected void convert(View view, JSONObject item, int position) {
        ((TextView) view.findViewById(R.id.tv_card_name)).setText(item.optString("card_name"));
        ((TextView) view.findViewById(R.id.tv_card_num)).setText(item.optString("card_num"));
        ((TextView) view.findViewById(R.id.tv_balance)).setText(item.optString("balance"));
    }
}
