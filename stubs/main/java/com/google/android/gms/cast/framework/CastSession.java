/*
 * Stand-in for Google Cast's CastSession (com.google.android.gms:play-services-cast-framework), written for
 * this project. It stands for the Cast device itself: load() is what the device is sent to play (the URLs
 * of the media items, which the device fetches on its own), and getLoadedContentUrls() shows it.
 */
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CastSession {
    private final String sessionId = UUID.randomUUID().toString();
    private final List<String> loadedContentUrls = new ArrayList<>();

    public String getSessionId() {
        return sessionId;
    }

    public void load(List<String> contentUrls) {
        loadedContentUrls.clear();
        loadedContentUrls.addAll(contentUrls);
    }

    public List<String> getLoadedContentUrls() {
        return new ArrayList<>(loadedContentUrls);
    }
}
