/*
 * Reports either an error, with a message and code, or a Storyinfo, each tagged with a device id.
 */
package com.draratix.draratix.callback;

import com.draratix.draratix.model.Storyinfo;

public interface StoryResponseListener {
    void onError(String deviceid, String error, int errorCode);

    void onStory(String deviceid, Storyinfo story);
}
