/*
 * Builds six ExtendedColorScheme instances once, during class initialization, and hands them out
 * through static getters. Each scheme bundles eleven ColorFamily groups. Each group takes four
 * colors read from ColorKt: a base color, the color drawn on it, a container color and the color
 * drawn on that container. The six schemes differ only in which ColorKt suffix they read: Light or
 * Dark, each at standard, MediumContrast and HighContrast. The fields are assigned once in the
 * static block, so every call to a given getter returns the same shared instance.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only static members, so it serves as a namespace. The six getters are its whole public
 * surface, and none of them computes anything when called.
 */
public final class ExtendedColorSchemeKt {
   /**
    * Assigned in the static block from the ColorKt getters ending in Light. Being static final, it
    * is written exactly once and cannot be reassigned afterwards.
    */
   private static final ExtendedColorScheme extendedLight;
   /**
    * Dark counterpart of extendedLight, built from the same eleven roles in the same order but
    * read from the ColorKt getters ending in Dark.
    */
   private static final ExtendedColorScheme extendedDark;
   /**
    * Light variant read from the ColorKt getters ending in LightMediumContrast. Its role order
    * matches extendedLight, so argument positions line up across all schemes.
    */
   private static final ExtendedColorScheme extendedLightMediumContrast;
   /**
    * Light variant whose every color comes from a ColorKt getter ending in LightHighContrast.
    */
   private static final ExtendedColorScheme extendedLightHighContrast;
   /**
    * Dark variant read from the ColorKt getters ending in DarkMediumContrast.
    */
   private static final ExtendedColorScheme extendedDarkMediumContrast;
   /**
    * Dark variant read from the ColorKt getters ending in DarkHighContrast. Like the other five,
    * it is assigned during class initialization, which the first call to any getter here triggers.
    */
   private static final ExtendedColorScheme extendedDarkHighContrast;

   @NotNull
   public static final ExtendedColorScheme getExtendedLight() {
      // Returns the stored instance itself, not a fresh object, so every caller holds the same
      // ExtendedColorScheme.
      return extendedLight;
   }

   @NotNull
   public static final ExtendedColorScheme getExtendedDark() {
      // A plain static field read with no lookup or allocation, so repeated calls cost nothing
      // beyond that read.
      return extendedDark;
   }

   @NotNull
   public static final ExtendedColorScheme getExtendedLightMediumContrast() {
      // Same pattern as the other getters: returns the light medium-contrast scheme built once in
      // the static block.
      return extendedLightMediumContrast;
   }

   @NotNull
   public static final ExtendedColorScheme getExtendedLightHighContrast() {
      // Returns the light high-contrast scheme, the same instance on every call.
      return extendedLightHighContrast;
   }

   @NotNull
   public static final ExtendedColorScheme getExtendedDarkMediumContrast() {
      // Returns the dark medium-contrast scheme, the same instance on every call.
      return extendedDarkMediumContrast;
   }

   @NotNull
   public static final ExtendedColorScheme getExtendedDarkHighContrast() {
      // Returns the dark high-contrast scheme, the same instance on every call.
      return extendedDarkHighContrast;
   }

   static {
      // Builds the light scheme from eleven families in a fixed order: confirm, correct
      // background, correct outline, highlight, progress, student highlight, teacher highlight,
      // tool background, warning, wrong background and wrong outline. Java binds constructor
      // arguments purely by position. This order must therefore follow ExtendedColorScheme's
      // parameters, and the base, on-base, container, on-container order must follow
      // ColorFamily's. A swap that still type-checks would silently give a role the wrong color.
      // If any ColorKt getter throws here, the first access fails with
      // ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
      extendedLight = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorLight(), ColorKt.getOnConfirmColorLight(), ColorKt.getConfirmColorContainerLight(), ColorKt.getOnConfirmColorContainerLight()), new ColorFamily(ColorKt.getCorrectBackgroundColorLight(), ColorKt.getOnCorrectBackgroundColorLight(), ColorKt.getCorrectBackgroundColorContainerLight(), ColorKt.getOnCorrectBackgroundColorContainerLight()), new ColorFamily(ColorKt.getCorrectOutlineColorLight(), ColorKt.getOnCorrectOutlineColorLight(), ColorKt.getCorrectOutlineColorContainerLight(), ColorKt.getOnCorrectOutlineColorContainerLight()), new ColorFamily(ColorKt.getHighlightColorLight(), ColorKt.getOnHighlightColorLight(), ColorKt.getHighlightColorContainerLight(), ColorKt.getOnHighlightColorContainerLight()), new ColorFamily(ColorKt.getProgressColorLight(), ColorKt.getOnProgressColorLight(), ColorKt.getProgressColorContainerLight(), ColorKt.getOnProgressColorContainerLight()), new ColorFamily(ColorKt.getStudentHighlightColorLight(), ColorKt.getOnStudentHighlightColorLight(), ColorKt.getStudentHighlightColorContainerLight(), ColorKt.getOnStudentHighlightColorContainerLight()), new ColorFamily(ColorKt.getTeacherHighlightColorLight(), ColorKt.getOnTeacherHighlightColorLight(), ColorKt.getTeacherHighlightColorContainerLight(), ColorKt.getOnTeacherHighlightColorContainerLight()), new ColorFamily(ColorKt.getToolBackgroundColorLight(), ColorKt.getOnToolBackgroundColorLight(), ColorKt.getToolBackgroundColorContainerLight(), ColorKt.getOnToolBackgroundColorContainerLight()), new ColorFamily(ColorKt.getWarningColorLight(), ColorKt.getOnWarningColorLight(), ColorKt.getWarningColorContainerLight(), ColorKt.getOnWarningColorContainerLight()), new ColorFamily(ColorKt.getWrongBackgroundColorLight(), ColorKt.getOnWrongBackgroundColorLight(), ColorKt.getWrongBackgroundColorContainerLight(), ColorKt.getOnWrongBackgroundColorContainerLight()), new ColorFamily(ColorKt.getWrongOutlineColorLight(), ColorKt.getOnWrongOutlineColorLight(), ColorKt.getWrongOutlineColorContainerLight(), ColorKt.getOnWrongOutlineColorContainerLight()));
      // Mirrors the light line family for family, changing only the suffix to Dark. For example,
      // the first argument, the confirm family, is built from getConfirmColorDark,
      // getOnConfirmColorDark, getConfirmColorContainerDark and getOnConfirmColorContainerDark, in
      // that order. Each of the six calls passes eleven families. A new role therefore has to be
      // inserted at the same position in all six to keep the schemes aligned.
      extendedDark = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorDark(), ColorKt.getOnConfirmColorDark(), ColorKt.getConfirmColorContainerDark(), ColorKt.getOnConfirmColorContainerDark()), new ColorFamily(ColorKt.getCorrectBackgroundColorDark(), ColorKt.getOnCorrectBackgroundColorDark(), ColorKt.getCorrectBackgroundColorContainerDark(), ColorKt.getOnCorrectBackgroundColorContainerDark()), new ColorFamily(ColorKt.getCorrectOutlineColorDark(), ColorKt.getOnCorrectOutlineColorDark(), ColorKt.getCorrectOutlineColorContainerDark(), ColorKt.getOnCorrectOutlineColorContainerDark()), new ColorFamily(ColorKt.getHighlightColorDark(), ColorKt.getOnHighlightColorDark(), ColorKt.getHighlightColorContainerDark(), ColorKt.getOnHighlightColorContainerDark()), new ColorFamily(ColorKt.getProgressColorDark(), ColorKt.getOnProgressColorDark(), ColorKt.getProgressColorContainerDark(), ColorKt.getOnProgressColorContainerDark()), new ColorFamily(ColorKt.getStudentHighlightColorDark(), ColorKt.getOnStudentHighlightColorDark(), ColorKt.getStudentHighlightColorContainerDark(), ColorKt.getOnStudentHighlightColorContainerDark()), new ColorFamily(ColorKt.getTeacherHighlightColorDark(), ColorKt.getOnTeacherHighlightColorDark(), ColorKt.getTeacherHighlightColorContainerDark(), ColorKt.getOnTeacherHighlightColorContainerDark()), new ColorFamily(ColorKt.getToolBackgroundColorDark(), ColorKt.getOnToolBackgroundColorDark(), ColorKt.getToolBackgroundColorContainerDark(), ColorKt.getOnToolBackgroundColorContainerDark()), new ColorFamily(ColorKt.getWarningColorDark(), ColorKt.getOnWarningColorDark(), ColorKt.getWarningColorContainerDark(), ColorKt.getOnWarningColorContainerDark()), new ColorFamily(ColorKt.getWrongBackgroundColorDark(), ColorKt.getOnWrongBackgroundColorDark(), ColorKt.getWrongBackgroundColorContainerDark(), ColorKt.getOnWrongBackgroundColorContainerDark()), new ColorFamily(ColorKt.getWrongOutlineColorDark(), ColorKt.getOnWrongOutlineColorDark(), ColorKt.getWrongOutlineColorContainerDark(), ColorKt.getOnWrongOutlineColorContainerDark()));
      // Light medium-contrast scheme: the same eleven roles, each read from the getters ending in
      // LightMediumContrast. The n-th family here has the same role as the n-th family in
      // extendedLight and extendedDark.
      extendedLightMediumContrast = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorLightMediumContrast(), ColorKt.getOnConfirmColorLightMediumContrast(), ColorKt.getConfirmColorContainerLightMediumContrast(), ColorKt.getOnConfirmColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getCorrectBackgroundColorLightMediumContrast(), ColorKt.getOnCorrectBackgroundColorLightMediumContrast(), ColorKt.getCorrectBackgroundColorContainerLightMediumContrast(), ColorKt.getOnCorrectBackgroundColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getCorrectOutlineColorLightMediumContrast(), ColorKt.getOnCorrectOutlineColorLightMediumContrast(), ColorKt.getCorrectOutlineColorContainerLightMediumContrast(), ColorKt.getOnCorrectOutlineColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getHighlightColorLightMediumContrast(), ColorKt.getOnHighlightColorLightMediumContrast(), ColorKt.getHighlightColorContainerLightMediumContrast(), ColorKt.getOnHighlightColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getProgressColorLightMediumContrast(), ColorKt.getOnProgressColorLightMediumContrast(), ColorKt.getProgressColorContainerLightMediumContrast(), ColorKt.getOnProgressColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getStudentHighlightColorLightMediumContrast(), ColorKt.getOnStudentHighlightColorLightMediumContrast(), ColorKt.getStudentHighlightColorContainerLightMediumContrast(), ColorKt.getOnStudentHighlightColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getTeacherHighlightColorLightMediumContrast(), ColorKt.getOnTeacherHighlightColorLightMediumContrast(), ColorKt.getTeacherHighlightColorContainerLightMediumContrast(), ColorKt.getOnTeacherHighlightColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getToolBackgroundColorLightMediumContrast(), ColorKt.getOnToolBackgroundColorLightMediumContrast(), ColorKt.getToolBackgroundColorContainerLightMediumContrast(), ColorKt.getOnToolBackgroundColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getWarningColorLightMediumContrast(), ColorKt.getOnWarningColorLightMediumContrast(), ColorKt.getWarningColorContainerLightMediumContrast(), ColorKt.getOnWarningColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getWrongBackgroundColorLightMediumContrast(), ColorKt.getOnWrongBackgroundColorLightMediumContrast(), ColorKt.getWrongBackgroundColorContainerLightMediumContrast(), ColorKt.getOnWrongBackgroundColorContainerLightMediumContrast()), new ColorFamily(ColorKt.getWrongOutlineColorLightMediumContrast(), ColorKt.getOnWrongOutlineColorLightMediumContrast(), ColorKt.getWrongOutlineColorContainerLightMediumContrast(), ColorKt.getOnWrongOutlineColorContainerLightMediumContrast()));
      // Light high-contrast scheme. Tracing the ninth argument, the warning family, gives
      // getWarningColorLightHighContrast as the base, getOnWarningColorLightHighContrast as the
      // color drawn on it, getWarningColorContainerLightHighContrast as the container and
      // getOnWarningColorContainerLightHighContrast as the color drawn on the container.
      extendedLightHighContrast = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorLightHighContrast(), ColorKt.getOnConfirmColorLightHighContrast(), ColorKt.getConfirmColorContainerLightHighContrast(), ColorKt.getOnConfirmColorContainerLightHighContrast()), new ColorFamily(ColorKt.getCorrectBackgroundColorLightHighContrast(), ColorKt.getOnCorrectBackgroundColorLightHighContrast(), ColorKt.getCorrectBackgroundColorContainerLightHighContrast(), ColorKt.getOnCorrectBackgroundColorContainerLightHighContrast()), new ColorFamily(ColorKt.getCorrectOutlineColorLightHighContrast(), ColorKt.getOnCorrectOutlineColorLightHighContrast(), ColorKt.getCorrectOutlineColorContainerLightHighContrast(), ColorKt.getOnCorrectOutlineColorContainerLightHighContrast()), new ColorFamily(ColorKt.getHighlightColorLightHighContrast(), ColorKt.getOnHighlightColorLightHighContrast(), ColorKt.getHighlightColorContainerLightHighContrast(), ColorKt.getOnHighlightColorContainerLightHighContrast()), new ColorFamily(ColorKt.getProgressColorLightHighContrast(), ColorKt.getOnProgressColorLightHighContrast(), ColorKt.getProgressColorContainerLightHighContrast(), ColorKt.getOnProgressColorContainerLightHighContrast()), new ColorFamily(ColorKt.getStudentHighlightColorLightHighContrast(), ColorKt.getOnStudentHighlightColorLightHighContrast(), ColorKt.getStudentHighlightColorContainerLightHighContrast(), ColorKt.getOnStudentHighlightColorContainerLightHighContrast()), new ColorFamily(ColorKt.getTeacherHighlightColorLightHighContrast(), ColorKt.getOnTeacherHighlightColorLightHighContrast(), ColorKt.getTeacherHighlightColorContainerLightHighContrast(), ColorKt.getOnTeacherHighlightColorContainerLightHighContrast()), new ColorFamily(ColorKt.getToolBackgroundColorLightHighContrast(), ColorKt.getOnToolBackgroundColorLightHighContrast(), ColorKt.getToolBackgroundColorContainerLightHighContrast(), ColorKt.getOnToolBackgroundColorContainerLightHighContrast()), new ColorFamily(ColorKt.getWarningColorLightHighContrast(), ColorKt.getOnWarningColorLightHighContrast(), ColorKt.getWarningColorContainerLightHighContrast(), ColorKt.getOnWarningColorContainerLightHighContrast()), new ColorFamily(ColorKt.getWrongBackgroundColorLightHighContrast(), ColorKt.getOnWrongBackgroundColorLightHighContrast(), ColorKt.getWrongBackgroundColorContainerLightHighContrast(), ColorKt.getOnWrongBackgroundColorContainerLightHighContrast()), new ColorFamily(ColorKt.getWrongOutlineColorLightHighContrast(), ColorKt.getOnWrongOutlineColorLightHighContrast(), ColorKt.getWrongOutlineColorContainerLightHighContrast(), ColorKt.getOnWrongOutlineColorContainerLightHighContrast()));
      // Dark medium-contrast scheme, built the same way from the getters ending in
      // DarkMediumContrast. Only the suffix distinguishes it from the dark line above, so a
      // copy-edit that misses one getter would mix contrast levels inside a single scheme without
      // any compile error.
      extendedDarkMediumContrast = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorDarkMediumContrast(), ColorKt.getOnConfirmColorDarkMediumContrast(), ColorKt.getConfirmColorContainerDarkMediumContrast(), ColorKt.getOnConfirmColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getCorrectBackgroundColorDarkMediumContrast(), ColorKt.getOnCorrectBackgroundColorDarkMediumContrast(), ColorKt.getCorrectBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnCorrectBackgroundColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getCorrectOutlineColorDarkMediumContrast(), ColorKt.getOnCorrectOutlineColorDarkMediumContrast(), ColorKt.getCorrectOutlineColorContainerDarkMediumContrast(), ColorKt.getOnCorrectOutlineColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getHighlightColorDarkMediumContrast(), ColorKt.getOnHighlightColorDarkMediumContrast(), ColorKt.getHighlightColorContainerDarkMediumContrast(), ColorKt.getOnHighlightColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getProgressColorDarkMediumContrast(), ColorKt.getOnProgressColorDarkMediumContrast(), ColorKt.getProgressColorContainerDarkMediumContrast(), ColorKt.getOnProgressColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getStudentHighlightColorDarkMediumContrast(), ColorKt.getOnStudentHighlightColorDarkMediumContrast(), ColorKt.getStudentHighlightColorContainerDarkMediumContrast(), ColorKt.getOnStudentHighlightColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getTeacherHighlightColorDarkMediumContrast(), ColorKt.getOnTeacherHighlightColorDarkMediumContrast(), ColorKt.getTeacherHighlightColorContainerDarkMediumContrast(), ColorKt.getOnTeacherHighlightColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getToolBackgroundColorDarkMediumContrast(), ColorKt.getOnToolBackgroundColorDarkMediumContrast(), ColorKt.getToolBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnToolBackgroundColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getWarningColorDarkMediumContrast(), ColorKt.getOnWarningColorDarkMediumContrast(), ColorKt.getWarningColorContainerDarkMediumContrast(), ColorKt.getOnWarningColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getWrongBackgroundColorDarkMediumContrast(), ColorKt.getOnWrongBackgroundColorDarkMediumContrast(), ColorKt.getWrongBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnWrongBackgroundColorContainerDarkMediumContrast()), new ColorFamily(ColorKt.getWrongOutlineColorDarkMediumContrast(), ColorKt.getOnWrongOutlineColorDarkMediumContrast(), ColorKt.getWrongOutlineColorContainerDarkMediumContrast(), ColorKt.getOnWrongOutlineColorContainerDarkMediumContrast()));
      // Final assignment; once it completes the static block ends and all six fields are fixed.
      // Tracing the eleventh argument, the wrong-outline family, gives
      // getWrongOutlineColorDarkHighContrast, getOnWrongOutlineColorDarkHighContrast,
      // getWrongOutlineColorContainerDarkHighContrast and
      // getOnWrongOutlineColorContainerDarkHighContrast.
      extendedDarkHighContrast = new ExtendedColorScheme(new ColorFamily(ColorKt.getConfirmColorDarkHighContrast(), ColorKt.getOnConfirmColorDarkHighContrast(), ColorKt.getConfirmColorContainerDarkHighContrast(), ColorKt.getOnConfirmColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getCorrectBackgroundColorDarkHighContrast(), ColorKt.getOnCorrectBackgroundColorDarkHighContrast(), ColorKt.getCorrectBackgroundColorContainerDarkHighContrast(), ColorKt.getOnCorrectBackgroundColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getCorrectOutlineColorDarkHighContrast(), ColorKt.getOnCorrectOutlineColorDarkHighContrast(), ColorKt.getCorrectOutlineColorContainerDarkHighContrast(), ColorKt.getOnCorrectOutlineColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getHighlightColorDarkHighContrast(), ColorKt.getOnHighlightColorDarkHighContrast(), ColorKt.getHighlightColorContainerDarkHighContrast(), ColorKt.getOnHighlightColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getProgressColorDarkHighContrast(), ColorKt.getOnProgressColorDarkHighContrast(), ColorKt.getProgressColorContainerDarkHighContrast(), ColorKt.getOnProgressColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getStudentHighlightColorDarkHighContrast(), ColorKt.getOnStudentHighlightColorDarkHighContrast(), ColorKt.getStudentHighlightColorContainerDarkHighContrast(), ColorKt.getOnStudentHighlightColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getTeacherHighlightColorDarkHighContrast(), ColorKt.getOnTeacherHighlightColorDarkHighContrast(), ColorKt.getTeacherHighlightColorContainerDarkHighContrast(), ColorKt.getOnTeacherHighlightColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getToolBackgroundColorDarkHighContrast(), ColorKt.getOnToolBackgroundColorDarkHighContrast(), ColorKt.getToolBackgroundColorContainerDarkHighContrast(), ColorKt.getOnToolBackgroundColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getWarningColorDarkHighContrast(), ColorKt.getOnWarningColorDarkHighContrast(), ColorKt.getWarningColorContainerDarkHighContrast(), ColorKt.getOnWarningColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getWrongBackgroundColorDarkHighContrast(), ColorKt.getOnWrongBackgroundColorDarkHighContrast(), ColorKt.getWrongBackgroundColorContainerDarkHighContrast(), ColorKt.getOnWrongBackgroundColorContainerDarkHighContrast()), new ColorFamily(ColorKt.getWrongOutlineColorDarkHighContrast(), ColorKt.getOnWrongOutlineColorDarkHighContrast(), ColorKt.getWrongOutlineColorContainerDarkHighContrast(), ColorKt.getOnWrongOutlineColorContainerDarkHighContrast()));
   }
}
