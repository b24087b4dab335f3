/*
 * Supplies the MIDI driver returned by MidiDriver.getInstance(), asked for again on every get
 * call.
 */
package org.valnoria.gospelforkids.inject

import dagger.internal.Provider
import org.billthefarmer.mididriver.MidiDriver

class AppModule_ProvideMidiDriverFactory : Provider<MidiDriver> {
  private lateinit var module: AppModule

  public override fun get(): MidiDriver = MidiDriver.getInstance()
}
