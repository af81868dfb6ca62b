/*
 * Presenter contract for requesting the news list from the server.
 */
package com.zalvira.controller.NewsCtrl;

public interface NewsPresontor {
    void getNewsList();
}
