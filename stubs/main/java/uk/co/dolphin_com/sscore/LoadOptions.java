// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

public class LoadOptions {
    public final SScoreKey key;
    public final boolean compress;

    public LoadOptions(SScoreKey key, boolean compress) {
        this.key = key;
        this.compress = compress;
    }
}
