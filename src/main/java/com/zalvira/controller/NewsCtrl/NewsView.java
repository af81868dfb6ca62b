/*
 * View callback receiving the parsed news items from the presenter.
 */
package com.zalvira.controller.NewsCtrl;

import com.zalvira.model.NewsItem;

import java.util.ArrayList;

public interface NewsView {
    void showList(ArrayList<NewsItem> newsItemArrayList);
}
