/*
 * Controls UI inspection: switched on or off, and asked to inspect.
 */
package com.genexus.android.live_editing.inspector;

public interface IInspector {
    void enable();
    void disable();
    void requestUIInspection();
}
