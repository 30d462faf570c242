package com.garviro.widget;

/** Told by a SearchView when the typed text changes (auto-complete) and when a search is asked for. */
public interface SearchViewListener {
    void onRefreshAutoComplete(String text);

    void onSearch(String text);
}
