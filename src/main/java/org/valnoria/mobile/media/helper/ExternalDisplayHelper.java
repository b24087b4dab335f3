/*
 * Stores whether an external display is connected as a boolean in private SharedPreferences, and
 * tells registered listeners whenever that flag is set. One shared instance is created lazily by
 * the synchronized getInstance, and the prefs file comes from the Application passed on that first
 * call. setExternalDisplayConnected writes the flag and then synchronously notifies listeners on
 * the calling thread while holding listenersLock. Listeners are held through weak references, and
 * entries whose listener has been collected are pruned during both removal and notification.
 */
package org.valnoria.mobile.media.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ExternalDisplayHelper {

    private static final String SHARED_PREFS_NAME = "ExternalDisplayHelper.Prefs";
    private static final String PREFS_CONNECTED = "ExternalDisplayHelper.Prefs.Connected";

    public interface ExternalDisplayConnectionListener {
        void onExternalDisplayConnected();

        void onExternalDisplayDisconnected();
    }

    /**
     * Created on the first getInstance call; any Application passed on later calls is ignored.
     */
    private static ExternalDisplayHelper instance;

    /**
     * Registration alone does not keep a listener alive, so the caller must hold its own strong
     * reference or callbacks silently stop. Duplicates are allowed: adding one listener twice
     * gives it two callbacks per change.
     */
    private List<WeakReference<ExternalDisplayConnectionListener>> listenerList = new LinkedList<>();
    /**
     * Guards every read and write of listenerList in add, remove and notify.
     */
    private final ReentrantLock listenersLock = new ReentrantLock();

    protected SharedPreferences sharedPrefs;

    private ExternalDisplayHelper(Application application) {
        sharedPrefs = application.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ExternalDisplayHelper getInstance(Application application) {
        if (instance == null) {
            instance = new ExternalDisplayHelper(application);
        }
        return instance;
    }

    public boolean isExternalDisplayConnected() {
        // Returns false when the flag has never been written.
        return sharedPrefs.getBoolean(PREFS_CONNECTED, false);
    }

    public void setExternalDisplayConnected(boolean isConnected) {
        // apply updates the in-memory value at once and writes to disk in the background, so an
        // immediate isExternalDisplayConnected already sees the new value. Listeners are notified
        // on every call, even if the value is unchanged.
        sharedPrefs.edit().putBoolean(PREFS_CONNECTED, isConnected).apply();
        notifyListeners(isConnected);
    }

    public void addListener(ExternalDisplayConnectionListener listener) {
        listenersLock.lock();
        listenerList.add(new WeakReference<>(listener));
        listenersLock.unlock();
    }

    public void removeListener(ExternalDisplayConnectionListener listener) {
        listenersLock.lock();
        for (Iterator<WeakReference<ExternalDisplayConnectionListener>> iterator = listenerList.iterator(); iterator.hasNext(); ) {
            WeakReference<ExternalDisplayConnectionListener> next = iterator.next();
            // Matches by identity, so every entry for this listener is removed, including
            // duplicates. Cleared references are dropped along the way.
            if (next.get() == null || next.get() == listener) {
                iterator.remove();
            }
        }
        listenersLock.unlock();
    }

    private void notifyListeners(boolean isConnected) {
        listenersLock.lock();

        Iterator<WeakReference<ExternalDisplayConnectionListener>> iterator = listenerList.iterator();
        while (iterator.hasNext()) {
            // get() is read once into a local, so the listener cannot be collected between the
            // null check and the callback.
            ExternalDisplayConnectionListener next = iterator.next().get();
            if (next == null) {
                iterator.remove();
                continue;
            }

            if (isConnected) {
                next.onExternalDisplayConnected();
            } else {
                next.onExternalDisplayDisconnected();
            }
        }

        listenersLock.unlock();
    }
}
