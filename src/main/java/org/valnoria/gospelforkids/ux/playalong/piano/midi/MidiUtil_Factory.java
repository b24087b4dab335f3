/*
 * Builds a new MidiUtil on each get call, taking a MidiDriver from the stored provider at that
 * moment rather than at construction.
 */
package org.valnoria.gospelforkids.ux.playalong.piano.midi;

import dagger.internal.Provider;

import org.billthefarmer.mididriver.MidiDriver;

public final class MidiUtil_Factory implements Provider {
    private Provider midiDriverProvider;

    public MidiUtil_Factory(Provider midiDriverProvider) {
        this.midiDriverProvider = midiDriverProvider;
    }

    public final Object get() {
        MidiDriver midiDriver = (MidiDriver) this.midiDriverProvider.get();
        return new MidiUtil(midiDriver);
    }
}
