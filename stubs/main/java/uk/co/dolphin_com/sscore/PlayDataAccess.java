// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

import java.util.List;

/** Lets playdata.PlayData read what SScore keeps to itself. */
public final class PlayDataAccess {
    private PlayDataAccess() {
    }

    public static boolean isLicensed(SScore score) {
        return score.isLicensed();
    }

    public static int divisions(SScore score) {
        return score.divisions;
    }

    public static int barDivisions(SScore score, int bar) {
        return score.barDivisions.get(bar);
    }

    public static List<SScore.XmlNote> notes(SScore score, int part, int bar) {
        List<List<SScore.XmlNote>> bars = score.parts.get(part);
        return bar < bars.size() ? bars.get(bar) : java.util.Collections.emptyList();
    }
}
