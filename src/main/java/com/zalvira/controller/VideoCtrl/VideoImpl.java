/*
 * Fetches the video list for caller-supplied ids and parses it by hand with org.json. After the
 * network check and progress dialog, a non-empty body goes to parseVideoResponse. That method
 * stores the ad time in preferences and builds a VideoItem array for the view, but only when the
 * status is success and the content list is non-empty. A failed call or lost connection shows the
 * shared error dialog.
 */
package com.zalvira.controller.VideoCtrl;

import android.content.Context;

import com.zalvira.api_helper.RetrofitClient;
import com.zalvira.model.VideoItem;
import com.zalvira.utils.Constant;
import com.zalvira.utils.MyApplication;
import com.zalvira.utils.NetworkConnection;
import com.zalvira.utils.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoImpl implements VideoPresenter {

    ProgressDialogHelper mProgressDialogHelper;
    VideoView mVideoView;
    Context mContext;

    public VideoImpl(Context context, VideoView videoView) {
        mContext = context;
        mVideoView = videoView;
        mProgressDialogHelper = new ProgressDialogHelper(context);
    }


    @Override
    public void getVideo(String user_id, String gcm_id, String app_name, String wifi_status) {
        if (NetworkConnection.isNetworkAvailable(mContext)) {
            mProgressDialogHelper.showProgressDialog();
            Call<String> call = RetrofitClient.getApiService().doVideo(user_id, gcm_id, app_name, wifi_status);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    mProgressDialogHelper.hideProgressDialog();
                    // A null or empty body hides the dialog and ends there, with no error dialog
                    // and no view call.
                    if (response.body() != null && !response.body().equalsIgnoreCase("")) {
                        parseVideoResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    mProgressDialogHelper.hideProgressDialog();
                    Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
                }
            });

        } else {
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }

    private void parseVideoResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string for a missing key, so a reply without status is
            // treated like any non-success status and ignored silently.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {

                // The ad time is saved before the content is checked, so it is updated even when
                // the list is empty; a missing adtime stores an empty string.
                String str_adtime = jsonObject.optString("adtime");
                MyApplication.preferences.setVideoAdTime(str_adtime);

                // optJSONArray gives null when content is missing or not an array, which the check
                // below treats like an empty list.
                JSONArray jsonArrayVideo = jsonObject.optJSONArray("content");
                if (jsonArrayVideo != null && jsonArrayVideo.length() > 0) {
                    // Sized to the list length and filled by index, so three entries give indices
                    // 0 to 2 and no slot is left null once the loop finishes.
                    VideoItem[] arrVideoItem = new VideoItem[jsonArrayVideo.length()];
                    for (int i = 0; i < jsonArrayVideo.length(); i++) {
                        JSONObject jsonObjectVideo = jsonArrayVideo.optJSONObject(i);
                        VideoItem videoItem = new VideoItem();
                        // getString throws JSONException on any missing key, so one incomplete
                        // entry discards the whole list and shows the internet error.
                        videoItem.setVideo_category_id(jsonObjectVideo.getString("video_category_id"));
                        videoItem.setId(jsonObjectVideo.getString("id"));
                        videoItem.setCode(jsonObjectVideo.getString("code"));
                        videoItem.setName(jsonObjectVideo.getString("name"));
                        videoItem.setLink(jsonObjectVideo.getString("link"));
                        arrVideoItem[i] = videoItem;
                    }
                    // The view is called once with the whole array, only after every entry has
                    // been read.
                    mVideoView.showVideo(arrVideoItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Constant.showError(mContext, Constant.internetErrorTitle, MyApplication.preferences.getInternetMessage());
        }
    }
}
