// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

public interface LayoutCallback {
    /** Called once per laid-out system, in order; return false to stop the layout. */
    boolean addSystem(SSystem system);
}
