/*
 * Builds one fixed palette of 45 Crayon entries when the class loads and hands out that same list
 * to every caller.
 */
package org.valnoria.gospelforkids.model.data.coloring;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class CrayonsKt {
/**
 * Each entry takes a display name, a '#'-prefixed six-digit hex string and a third argument that
 * is false for every entry. Hex case varies between entries (for example "#f9b7ce" against
 * "#ED6D98"), so code reading these strings must accept both cases. The list order runs pinks and
 * reds, oranges and yellows, greens, blues, purples, browns and beiges, then white through black,
 * and callers that index into the list depend on that order.
 */
private static final ArrayList<Crayon> crayons = CollectionsKt__CollectionsKt.arrayListOf(new Crayon[]{new Crayon("Pink", "#f9b7ce", false), new Crayon("Medium Pink", "#ED6D98", false), new Crayon("Rose", "#f9656f", false), new Crayon("Red", "#f90b01", false), new Crayon("Red Pink", "#E43A55", false), new Crayon("Tangerine", "#b51a01", false), new Crayon("Moccaccino", "#78150C", false), new Crayon("Dark Orange", "#a84d02", false), new Crayon("Tangelo", "#E05D30", false), new Crayon("Orange", "#f98001", false), new Crayon("Indian Yellow", "#ECA14D", false), new Crayon("Amber", "#FFBF00", false), new Crayon("Lemon Yellow", "#FEF251", false), new Crayon("Sun Yellow", "#F8E61C", false), new Crayon("Lime Green", "#a3bc08", false), new Crayon("Light Green", "#90fc84", false), new Crayon("Green", "#03cb01", false), new Crayon("Yellow Green", "#5b9908", false), new Crayon("Olive Green", "#4e4c01", false), new Crayon("Dark Green", "#013d01", false), new Crayon("Turquoise", "#8beddc", false), new Crayon("Sky Blue", "#43aeeb", false), new Crayon("Light Blue", "#8f9ef9", false), new Crayon("Blue", "#0d30f9", false), new Crayon("Dark Blue", "#13229e", false), new Crayon("Navy", "#01083f", false), new Crayon("Dark Purple", "#480143", false), new Crayon("Purple", "#780f8f", false), new Crayon("Violet", "#6f06c1", false), new Crayon("Lilac", "#c58efb", false), new Crayon("Brown", "#6e3511", false), new Crayon("Gray Brown", "#674733", false), new Crayon("Coffee", "#735D52", false), new Crayon("Earth", "#907366", false), new Crayon("Light Taupe", "#AD8B7B", false), new Crayon("Beige", "#bca383", false), new Crayon("Khaki", "#CAA38F", false), new Crayon("Cashmere", "#E7BAA3", false), new Crayon("Apricot", "#F7D0B7", false), new Crayon("Champagne", "#FBE6CB", false), new Crayon("White", "#ffffff", false), new Crayon("Light Gray", "#bbbbbb", false), new Crayon("Gray", "#858585", false), new Crayon("Dark Gray", "#3f3f3f", false), new Crayon("Black", "#000000", false)});

/**
 * Returns the same mutable ArrayList, not a copy, so a caller that adds, removes or reorders
 * entries changes the palette for every other caller.
 */
public static final ArrayList getCrayons() {
   return crayons;
}
}
