// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

/** A licence key as issued to a licensee: the licensee's name and the key words that sign it. */
public class SScoreKey {
    public final String licensee;
    public final int[] key;

    public SScoreKey(String licensee, int[] key) {
        this.licensee = licensee;
        this.key = key;
    }
}
