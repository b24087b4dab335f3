// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface getTypeface(int textType, String fontFilename, boolean bold, boolean italic);
}
