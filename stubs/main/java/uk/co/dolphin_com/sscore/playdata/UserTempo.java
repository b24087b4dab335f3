// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore.playdata;

public interface UserTempo {
    int getUserTempo();

    float getUserTempoScaling();
}
