/*
 * Callback for a tap on a news entry, passing that NewsItem.
 */
package com.zalvira.listeners;

import com.zalvira.model.NewsItem;

public interface SetOnNewsItemClickListener {
    void onNewsItemClicked(NewsItem newsItem);
}
