package org.valnoria.gospelforkids.ux.main;

/**
 * The activity component implements this to fill MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
