/*
 * Holds the media items set on it as a playlist and passes their URLs to the current Cast session,
 * telling one listener when a session starts or ends; unlike Media3's CastPlayer, it offers no
 * play, pause or seek commands.
 */
package androidx.media3.cast;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.SimpleBasePlayer;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Media3's CastPlayer (androidx.media3:media3-cast), which the registry here does not
 * serve: the player that plays on a Cast receiver. A Cast session is available while the stand-in
 * Cast device has one (see the com.google.android.gms.cast.framework stand-ins); the media items
 * set on this player are sent to that device as their URLs, and the player holds them as its
 * playlist.
 */
public final class CastPlayer extends SimpleBasePlayer implements SessionManagerListener<CastSession> {
    private final SessionManager sessionManager;
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;
    private ImmutableList<MediaItemData> playlist = ImmutableList.of();

    public CastPlayer(CastContext castContext) {
        super(Looper.getMainLooper());
        sessionManager = castContext.getSessionManager();
        sessionManager.addSessionManagerListener(this, CastSession.class);
    }

    public boolean isCastSessionAvailable() {
        return sessionManager.getCurrentCastSession() != null;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionAvailable();
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        if (sessionAvailabilityListener != null) sessionAvailabilityListener.onCastSessionUnavailable();
    }

    @Override
    protected State getState() {
        return new State.Builder()
                .setAvailableCommands(new Commands.Builder().addAll(COMMAND_SET_MEDIA_ITEM, COMMAND_CHANGE_MEDIA_ITEMS,
                        COMMAND_GET_CURRENT_MEDIA_ITEM, COMMAND_GET_TIMELINE).build())
                .setPlaylist(playlist)
                .build();
    }

    /**
     * startIndex and startPositionMs are ignored in this stub, while Media3's CastPlayer starts
     * the receiver's queue at that item and position.
     */
    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        List<String> urls = new ArrayList<>();
        ImmutableList.Builder<MediaItemData> items = ImmutableList.builder();
        int uid = 0;
        for (MediaItem mediaItem : mediaItems) {
            urls.add(mediaItem.localConfiguration == null ? null : mediaItem.localConfiguration.uri.toString());
            items.add(new MediaItemData.Builder(uid++).setMediaItem(mediaItem).build());
        }
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) session.load(urls);
        playlist = items.build();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleRemoveMediaItems(int fromIndex, int toIndex) {
        List<MediaItemData> items = new ArrayList<>(playlist);
        items.subList(fromIndex, toIndex).clear();
        playlist = ImmutableList.copyOf(items);
        return Futures.immediateVoidFuture();
    }
}
