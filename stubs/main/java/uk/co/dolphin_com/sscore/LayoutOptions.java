// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

public class LayoutOptions {
    public final boolean hidePartNames;
    public final boolean hideBarNumbers;
    public final boolean simplifyHarmonyEnharmonicSpelling;

    public LayoutOptions(boolean hidePartNames, boolean hideBarNumbers, boolean simplifyHarmonyEnharmonicSpelling) {
        this.hidePartNames = hidePartNames;
        this.hideBarNumbers = hideBarNumbers;
        this.simplifyHarmonyEnharmonicSpelling = simplifyHarmonyEnharmonicSpelling;
    }
}
