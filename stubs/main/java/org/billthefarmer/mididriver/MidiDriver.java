// Stand-in for the MIDI synthesizer driver org.billthefarmer.mididriver.MidiDriver (JitPack's
// com.github.billthefarmer:mididriver, which no registry here serves). A device: it takes the MIDI
// messages the app writes and keeps them in order; it makes no sound.
package org.billthefarmer.mididriver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MidiDriver {
    private static MidiDriver instance;

    private final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());
    private boolean started;

    public static synchronized MidiDriver getInstance() {
        if (instance == null) instance = new MidiDriver();
        return instance;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean write(byte[] msg) {
        written.add(msg.clone());
        return true;
    }

    /** The messages written so far, oldest first. */
    public List<byte[]> getWritten() {
        return new ArrayList<>(written);
    }
}
