// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore.playdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.co.dolphin_com.sscore.PlayDataAccess;
import uk.co.dolphin_com.sscore.SScore;
import uk.co.dolphin_com.sscore.ex.ScoreException;

/**
 * The score's notes timed in ms at the user's tempo, bar by bar. Playing needs a licensed score:
 * without a valid key in its LoadOptions this refuses with ScoreException.
 */
public class PlayData implements Iterable<Bar> {
    private final List<Bar> bars = new ArrayList<>();

    public PlayData(SScore score, UserTempo tempo) throws ScoreException {
        if (!PlayDataAccess.isLicensed(score)) {
            throw new ScoreException("no licence to play this score");
        }
        float msPerDivision = 60000f / (tempo.getUserTempo() * tempo.getUserTempoScaling() * PlayDataAccess.divisions(score));
        for (int bar = 0; bar < score.numBars(); bar++) {
            List<List<Note>> parts = new ArrayList<>();
            for (int part = 0; part < score.numParts(); part++) {
                List<Note> notes = new ArrayList<>();
                for (SScore.XmlNote n : PlayDataAccess.notes(score, part, bar)) {
                    notes.add(new Note(n.midiPitch, bar, part, n.item_h, Math.round(n.start * msPerDivision), Math.round(n.duration * msPerDivision)));
                }
                parts.add(notes);
            }
            bars.add(new Bar(bar, Math.round(PlayDataAccess.barDivisions(score, bar) * msPerDivision), parts));
        }
    }

    @Override
    public Iterator<Bar> iterator() {
        return bars.iterator();
    }
}
