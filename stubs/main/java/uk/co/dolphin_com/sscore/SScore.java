// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing, a
// proprietary library no registry serves), written for this project. It reads the MusicXML the app
// gives it (score-partwise: parts, measures, notes with pitch, duration, chord and rest) into parts,
// bars and notes, lays the bars out into systems of the width it is given and draws them plainly
// (staff lines, bar lines, note heads). Playing a score (playdata.PlayData) needs a valid licence
// key; a stand-in can't verify one, so it refuses every key with ScoreException.
package uk.co.dolphin_com.sscore;

import android.graphics.Canvas;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import uk.co.dolphin_com.sscore.ex.ScoreException;

/**
 * Parses MusicXML into parts, bars and notes and splits the bars into systems for a layout
 * callback, but the stub's layout ignores the canvas, typeface loader, available height and
 * LayoutOptions, and gives every bar the same fixed width whatever its notes, so hiding part names
 * or bar numbers changes nothing here, unlike SeeScore, whose layout applies those options.
 */
public class SScore {
    /** Width of one bar on the page at magnification 1. */
    static final float BAR_WIDTH = 160f;
    static final float SYSTEM_HEIGHT = 80f;

    /** A note as read from the file, timed in divisions of a quarter note. */
    public static final class XmlNote {
        public final int midiPitch;
        public final int start;
        public final int duration;
        public final int item_h;

        XmlNote(int midiPitch, int start, int duration, int item_h) {
            this.midiPitch = midiPitch;
            this.start = start;
            this.duration = duration;
            this.item_h = item_h;
        }
    }

    /** parts.get(part).get(bar) is the list of notes of that bar in that part. */
    final List<List<List<XmlNote>>> parts;
    final List<Integer> barDivisions;
    final int divisions;
    final SScoreKey key;

    private SScore(List<List<List<XmlNote>>> parts, List<Integer> barDivisions, int divisions, SScoreKey key) {
        this.parts = parts;
        this.barDivisions = barDivisions;
        this.divisions = divisions;
        this.key = key;
    }

    public static SScore loadXMLData(byte[] data, LoadOptions opts) throws ScoreException {
        return load(new ByteArrayInputStream(data), opts);
    }

    public static SScore loadXMLFile(File file, LoadOptions opts) throws ScoreException {
        try (InputStream in = new FileInputStream(file)) {
            return load(in, opts);
        } catch (java.io.IOException e) {
            throw new ScoreException("cannot read " + file + ": " + e.getMessage());
        }
    }

    public int numParts() {
        return parts.size();
    }

    public int numBars() {
        return barDivisions.size();
    }

    /** No licence can be verified here: every key is refused. */
    boolean isLicensed() {
        return false;
    }

    public void layout(Canvas canvas, TypefaceLoader loader, int availableHeight, float availableWidth,
                       float maxSystems, boolean[] partsEnabled, LayoutCallback cb, float magnification,
                       LayoutOptions opts) {
        int barsPerSystem = Math.max(1, (int) (availableWidth / (BAR_WIDTH * magnification)));
        int count = 0;
        for (int bar = 0; bar < numBars(); bar += barsPerSystem) {
            if (maxSystems > 0 && count >= maxSystems) break;
            SSystem system = new SSystem(this, count, bar, Math.min(barsPerSystem, numBars() - bar), magnification, partsEnabled);
            count++;
            if (!cb.addSystem(system)) break;
        }
    }

    private static SScore load(InputStream in, LoadOptions opts) throws ScoreException {
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            doc = factory.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            throw new ScoreException("not MusicXML: " + e.getMessage());
        }
        Element root = doc.getDocumentElement();
        if (!"score-partwise".equals(root.getTagName())) {
            throw new ScoreException("not a score-partwise MusicXML document");
        }
        List<List<List<XmlNote>>> parts = new ArrayList<>();
        List<Integer> barDivisions = new ArrayList<>();
        int divisions = 1;
        int itemH = 1;
        for (Element part : children(root, "part")) {
            List<List<XmlNote>> bars = new ArrayList<>();
            int barIndex = 0;
            for (Element measure : children(part, "measure")) {
                List<XmlNote> notes = new ArrayList<>();
                int time = 0;
                int lastStart = 0;
                for (Element child : children(measure, null)) {
                    switch (child.getTagName()) {
                        case "attributes":
                            for (Element d : children(child, "divisions")) divisions = Integer.parseInt(d.getTextContent().trim());
                            break;
                        case "backup":
                            time -= intChild(child, "duration");
                            break;
                        case "forward":
                            time += intChild(child, "duration");
                            break;
                        case "note":
                            int duration = intChild(child, "duration");
                            boolean chord = !children(child, "chord").isEmpty();
                            int start = chord ? lastStart : time;
                            notes.add(new XmlNote(pitch(child), start, duration, itemH++));
                            if (!chord) {
                                lastStart = time;
                                time += duration;
                            }
                            break;
                        default:
                            break;
                    }
                }
                bars.add(notes);
                int barLength = notes.stream().mapToInt(n -> n.start + n.duration).max().orElse(0);
                if (barDivisions.size() <= barIndex) barDivisions.add(barLength);
                else barDivisions.set(barIndex, Math.max(barDivisions.get(barIndex), barLength));
                barIndex++;
            }
            parts.add(bars);
        }
        if (parts.isEmpty()) throw new ScoreException("the score has no parts");
        return new SScore(parts, barDivisions, divisions, opts.key);
    }

    /** MIDI pitch of a note element; 0 for a rest. */
    private static int pitch(Element note) {
        List<Element> pitches = children(note, "pitch");
        if (pitches.isEmpty()) return 0;
        Element pitch = pitches.get(0);
        String step = children(pitch, "step").get(0).getTextContent().trim();
        int alter = children(pitch, "alter").isEmpty() ? 0 : (int) Float.parseFloat(children(pitch, "alter").get(0).getTextContent().trim());
        int octave = intChild(pitch, "octave");
        int semitone = new int[]{9, 11, 0, 2, 4, 5, 7}[step.charAt(0) - 'A'];
        return (octave + 1) * 12 + semitone + alter;
    }

    private static int intChild(Element element, String name) {
        List<Element> found = children(element, name);
        return found.isEmpty() ? 0 : Integer.parseInt(found.get(0).getTextContent().trim());
    }

    private static List<Element> children(Element element, String name) {
        List<Element> out = new ArrayList<>();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && (name == null || name.equals(((Element) node).getTagName()))) {
                out.add((Element) node);
            }
        }
        return out;
    }
}
