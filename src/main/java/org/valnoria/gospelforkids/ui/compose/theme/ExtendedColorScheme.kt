/*
 * Builds six fixed ExtendedColorScheme values, one for each pairing of light or dark mode with a
 * contrast level, and each fills eleven app-specific roles with a four-color ColorFamily. Every
 * color starts as a Long read from a ColorKt getter. It then passes through colorFamily, which
 * reuses its bits unchanged as the unsigned packed value of a Compose Color, and ends up in a
 * named field of a scheme. All six schemes are top-level vals, so they are created together the
 * first time code in this file is reached and never change afterwards.
 */
package org.valnoria.gospelforkids.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ExtendedColorScheme(
    val confirmColor: ColorFamily,
    val correctBackgroundColor: ColorFamily,
    val correctOutlineColor: ColorFamily,
    val highlightColor: ColorFamily,
    val progressColor: ColorFamily,
    val studentHighlightColor: ColorFamily,
    val teacherHighlightColor: ColorFamily,
    val toolBackgroundColor: ColorFamily,
    val warningColor: ColorFamily,
    val wrongBackgroundColor: ColorFamily,
    val wrongOutlineColor: ColorFamily,
)

/**
 * ColorKt holds each color as the packed value of a Compose Color.
 */
private fun colorFamily(color: Long, onColor: Long, colorContainer: Long, onColorContainer: Long) =
    ColorFamily(Color(color.toULong()), Color(onColor.toULong()), Color(colorContainer.toULong()), Color(onColorContainer.toULong()))

/**
 * Six prebuilt schemes: light or dark, each at standard, medium or high contrast. Contrast variants
 * are named base mode first, then contrast level. Inside each ColorFamily the four colors go base,
 * on-base, container, on-container, following the Material "on" naming.
 */
val extendedLight = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorLight(), ColorKt.getOnConfirmColorLight(), ColorKt.getConfirmColorContainerLight(), ColorKt.getOnConfirmColorContainerLight()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorLight(), ColorKt.getOnCorrectBackgroundColorLight(), ColorKt.getCorrectBackgroundColorContainerLight(), ColorKt.getOnCorrectBackgroundColorContainerLight()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorLight(), ColorKt.getOnCorrectOutlineColorLight(), ColorKt.getCorrectOutlineColorContainerLight(), ColorKt.getOnCorrectOutlineColorContainerLight()),
    highlightColor = colorFamily(ColorKt.getHighlightColorLight(), ColorKt.getOnHighlightColorLight(), ColorKt.getHighlightColorContainerLight(), ColorKt.getOnHighlightColorContainerLight()),
    progressColor = colorFamily(ColorKt.getProgressColorLight(), ColorKt.getOnProgressColorLight(), ColorKt.getProgressColorContainerLight(), ColorKt.getOnProgressColorContainerLight()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorLight(), ColorKt.getOnStudentHighlightColorLight(), ColorKt.getStudentHighlightColorContainerLight(), ColorKt.getOnStudentHighlightColorContainerLight()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorLight(), ColorKt.getOnTeacherHighlightColorLight(), ColorKt.getTeacherHighlightColorContainerLight(), ColorKt.getOnTeacherHighlightColorContainerLight()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorLight(), ColorKt.getOnToolBackgroundColorLight(), ColorKt.getToolBackgroundColorContainerLight(), ColorKt.getOnToolBackgroundColorContainerLight()),
    warningColor = colorFamily(ColorKt.getWarningColorLight(), ColorKt.getOnWarningColorLight(), ColorKt.getWarningColorContainerLight(), ColorKt.getOnWarningColorContainerLight()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorLight(), ColorKt.getOnWrongBackgroundColorLight(), ColorKt.getWrongBackgroundColorContainerLight(), ColorKt.getOnWrongBackgroundColorContainerLight()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorLight(), ColorKt.getOnWrongOutlineColorLight(), ColorKt.getWrongOutlineColorContainerLight(), ColorKt.getOnWrongOutlineColorContainerLight()),
)

/**
 * Mirrors extendedLight field for field, with every getter ending in Dark. Only the name suffix
 * ties a getter to its scheme. All getters return Long, so a Light getter left in this block, or
 * two arguments swapped inside one colorFamily call, would still compile and would silently show
 * the wrong color. For example, passing getConfirmColorContainerDark() before
 * getOnConfirmColorDark() would put the container color in the on-base slot. The blocks differ
 * only in suffix, so changing a role means repeating the change in all six.
 */
val extendedDark = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorDark(), ColorKt.getOnConfirmColorDark(), ColorKt.getConfirmColorContainerDark(), ColorKt.getOnConfirmColorContainerDark()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorDark(), ColorKt.getOnCorrectBackgroundColorDark(), ColorKt.getCorrectBackgroundColorContainerDark(), ColorKt.getOnCorrectBackgroundColorContainerDark()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorDark(), ColorKt.getOnCorrectOutlineColorDark(), ColorKt.getCorrectOutlineColorContainerDark(), ColorKt.getOnCorrectOutlineColorContainerDark()),
    highlightColor = colorFamily(ColorKt.getHighlightColorDark(), ColorKt.getOnHighlightColorDark(), ColorKt.getHighlightColorContainerDark(), ColorKt.getOnHighlightColorContainerDark()),
    progressColor = colorFamily(ColorKt.getProgressColorDark(), ColorKt.getOnProgressColorDark(), ColorKt.getProgressColorContainerDark(), ColorKt.getOnProgressColorContainerDark()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorDark(), ColorKt.getOnStudentHighlightColorDark(), ColorKt.getStudentHighlightColorContainerDark(), ColorKt.getOnStudentHighlightColorContainerDark()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorDark(), ColorKt.getOnTeacherHighlightColorDark(), ColorKt.getTeacherHighlightColorContainerDark(), ColorKt.getOnTeacherHighlightColorContainerDark()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorDark(), ColorKt.getOnToolBackgroundColorDark(), ColorKt.getToolBackgroundColorContainerDark(), ColorKt.getOnToolBackgroundColorContainerDark()),
    warningColor = colorFamily(ColorKt.getWarningColorDark(), ColorKt.getOnWarningColorDark(), ColorKt.getWarningColorContainerDark(), ColorKt.getOnWarningColorContainerDark()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorDark(), ColorKt.getOnWrongBackgroundColorDark(), ColorKt.getWrongBackgroundColorContainerDark(), ColorKt.getOnWrongBackgroundColorContainerDark()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorDark(), ColorKt.getOnWrongOutlineColorDark(), ColorKt.getWrongOutlineColorContainerDark(), ColorKt.getOnWrongOutlineColorContainerDark()),
)

/**
 * Uses the same eleven roles as extendedLight, read from getters whose suffix is
 * LightMediumContrast, which matches this value's name. For the confirm role the four getters are
 * getConfirmColorLightMediumContrast, getOnConfirmColorLightMediumContrast,
 * getConfirmColorContainerLightMediumContrast and getOnConfirmColorContainerLightMediumContrast.
 * The pattern is an On prefix for the on-colors and a Container infix for the containers, then the
 * scheme suffix. The fields are passed as named arguments, so their order here need not follow
 * ExtendedColorScheme. Only the order of the four values inside each colorFamily call is
 * positional.
 */
val extendedLightMediumContrast = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorLightMediumContrast(), ColorKt.getOnConfirmColorLightMediumContrast(), ColorKt.getConfirmColorContainerLightMediumContrast(), ColorKt.getOnConfirmColorContainerLightMediumContrast()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorLightMediumContrast(), ColorKt.getOnCorrectBackgroundColorLightMediumContrast(), ColorKt.getCorrectBackgroundColorContainerLightMediumContrast(), ColorKt.getOnCorrectBackgroundColorContainerLightMediumContrast()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorLightMediumContrast(), ColorKt.getOnCorrectOutlineColorLightMediumContrast(), ColorKt.getCorrectOutlineColorContainerLightMediumContrast(), ColorKt.getOnCorrectOutlineColorContainerLightMediumContrast()),
    highlightColor = colorFamily(ColorKt.getHighlightColorLightMediumContrast(), ColorKt.getOnHighlightColorLightMediumContrast(), ColorKt.getHighlightColorContainerLightMediumContrast(), ColorKt.getOnHighlightColorContainerLightMediumContrast()),
    progressColor = colorFamily(ColorKt.getProgressColorLightMediumContrast(), ColorKt.getOnProgressColorLightMediumContrast(), ColorKt.getProgressColorContainerLightMediumContrast(), ColorKt.getOnProgressColorContainerLightMediumContrast()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorLightMediumContrast(), ColorKt.getOnStudentHighlightColorLightMediumContrast(), ColorKt.getStudentHighlightColorContainerLightMediumContrast(), ColorKt.getOnStudentHighlightColorContainerLightMediumContrast()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorLightMediumContrast(), ColorKt.getOnTeacherHighlightColorLightMediumContrast(), ColorKt.getTeacherHighlightColorContainerLightMediumContrast(), ColorKt.getOnTeacherHighlightColorContainerLightMediumContrast()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorLightMediumContrast(), ColorKt.getOnToolBackgroundColorLightMediumContrast(), ColorKt.getToolBackgroundColorContainerLightMediumContrast(), ColorKt.getOnToolBackgroundColorContainerLightMediumContrast()),
    warningColor = colorFamily(ColorKt.getWarningColorLightMediumContrast(), ColorKt.getOnWarningColorLightMediumContrast(), ColorKt.getWarningColorContainerLightMediumContrast(), ColorKt.getOnWarningColorContainerLightMediumContrast()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorLightMediumContrast(), ColorKt.getOnWrongBackgroundColorLightMediumContrast(), ColorKt.getWrongBackgroundColorContainerLightMediumContrast(), ColorKt.getOnWrongBackgroundColorContainerLightMediumContrast()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorLightMediumContrast(), ColorKt.getOnWrongOutlineColorLightMediumContrast(), ColorKt.getWrongOutlineColorContainerLightMediumContrast(), ColorKt.getOnWrongOutlineColorContainerLightMediumContrast()),
)

/**
 * Light mode at high contrast, with getters ending in LightHighContrast. The colorFamily
 * conversion changes no bits: toULong() keeps the 64-bit pattern of the Long. A negative Long from
 * ColorKt therefore becomes a large unsigned value rather than an error, and that value is used
 * directly as the packed Color. A color written as a plain 32-bit ARGB number would therefore not
 * decode to the intended color.
 */
val extendedLightHighContrast = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorLightHighContrast(), ColorKt.getOnConfirmColorLightHighContrast(), ColorKt.getConfirmColorContainerLightHighContrast(), ColorKt.getOnConfirmColorContainerLightHighContrast()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorLightHighContrast(), ColorKt.getOnCorrectBackgroundColorLightHighContrast(), ColorKt.getCorrectBackgroundColorContainerLightHighContrast(), ColorKt.getOnCorrectBackgroundColorContainerLightHighContrast()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorLightHighContrast(), ColorKt.getOnCorrectOutlineColorLightHighContrast(), ColorKt.getCorrectOutlineColorContainerLightHighContrast(), ColorKt.getOnCorrectOutlineColorContainerLightHighContrast()),
    highlightColor = colorFamily(ColorKt.getHighlightColorLightHighContrast(), ColorKt.getOnHighlightColorLightHighContrast(), ColorKt.getHighlightColorContainerLightHighContrast(), ColorKt.getOnHighlightColorContainerLightHighContrast()),
    progressColor = colorFamily(ColorKt.getProgressColorLightHighContrast(), ColorKt.getOnProgressColorLightHighContrast(), ColorKt.getProgressColorContainerLightHighContrast(), ColorKt.getOnProgressColorContainerLightHighContrast()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorLightHighContrast(), ColorKt.getOnStudentHighlightColorLightHighContrast(), ColorKt.getStudentHighlightColorContainerLightHighContrast(), ColorKt.getOnStudentHighlightColorContainerLightHighContrast()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorLightHighContrast(), ColorKt.getOnTeacherHighlightColorLightHighContrast(), ColorKt.getTeacherHighlightColorContainerLightHighContrast(), ColorKt.getOnTeacherHighlightColorContainerLightHighContrast()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorLightHighContrast(), ColorKt.getOnToolBackgroundColorLightHighContrast(), ColorKt.getToolBackgroundColorContainerLightHighContrast(), ColorKt.getOnToolBackgroundColorContainerLightHighContrast()),
    warningColor = colorFamily(ColorKt.getWarningColorLightHighContrast(), ColorKt.getOnWarningColorLightHighContrast(), ColorKt.getWarningColorContainerLightHighContrast(), ColorKt.getOnWarningColorContainerLightHighContrast()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorLightHighContrast(), ColorKt.getOnWrongBackgroundColorLightHighContrast(), ColorKt.getWrongBackgroundColorContainerLightHighContrast(), ColorKt.getOnWrongBackgroundColorContainerLightHighContrast()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorLightHighContrast(), ColorKt.getOnWrongOutlineColorLightHighContrast(), ColorKt.getWrongOutlineColorContainerLightHighContrast(), ColorKt.getOnWrongOutlineColorContainerLightHighContrast()),
)

/**
 * Dark mode at medium contrast, with getters ending in DarkMediumContrast. Each scheme makes
 * eleven colorFamily calls and so holds 44 Color values. Across the six schemes that comes to 66
 * families and 264 colors, all built once when this file is first initialized. Color equality
 * compares the packed value, so two schemes whose getters return identical Longs compare equal as
 * data classes.
 */
val extendedDarkMediumContrast = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorDarkMediumContrast(), ColorKt.getOnConfirmColorDarkMediumContrast(), ColorKt.getConfirmColorContainerDarkMediumContrast(), ColorKt.getOnConfirmColorContainerDarkMediumContrast()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorDarkMediumContrast(), ColorKt.getOnCorrectBackgroundColorDarkMediumContrast(), ColorKt.getCorrectBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnCorrectBackgroundColorContainerDarkMediumContrast()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorDarkMediumContrast(), ColorKt.getOnCorrectOutlineColorDarkMediumContrast(), ColorKt.getCorrectOutlineColorContainerDarkMediumContrast(), ColorKt.getOnCorrectOutlineColorContainerDarkMediumContrast()),
    highlightColor = colorFamily(ColorKt.getHighlightColorDarkMediumContrast(), ColorKt.getOnHighlightColorDarkMediumContrast(), ColorKt.getHighlightColorContainerDarkMediumContrast(), ColorKt.getOnHighlightColorContainerDarkMediumContrast()),
    progressColor = colorFamily(ColorKt.getProgressColorDarkMediumContrast(), ColorKt.getOnProgressColorDarkMediumContrast(), ColorKt.getProgressColorContainerDarkMediumContrast(), ColorKt.getOnProgressColorContainerDarkMediumContrast()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorDarkMediumContrast(), ColorKt.getOnStudentHighlightColorDarkMediumContrast(), ColorKt.getStudentHighlightColorContainerDarkMediumContrast(), ColorKt.getOnStudentHighlightColorContainerDarkMediumContrast()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorDarkMediumContrast(), ColorKt.getOnTeacherHighlightColorDarkMediumContrast(), ColorKt.getTeacherHighlightColorContainerDarkMediumContrast(), ColorKt.getOnTeacherHighlightColorContainerDarkMediumContrast()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorDarkMediumContrast(), ColorKt.getOnToolBackgroundColorDarkMediumContrast(), ColorKt.getToolBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnToolBackgroundColorContainerDarkMediumContrast()),
    warningColor = colorFamily(ColorKt.getWarningColorDarkMediumContrast(), ColorKt.getOnWarningColorDarkMediumContrast(), ColorKt.getWarningColorContainerDarkMediumContrast(), ColorKt.getOnWarningColorContainerDarkMediumContrast()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorDarkMediumContrast(), ColorKt.getOnWrongBackgroundColorDarkMediumContrast(), ColorKt.getWrongBackgroundColorContainerDarkMediumContrast(), ColorKt.getOnWrongBackgroundColorContainerDarkMediumContrast()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorDarkMediumContrast(), ColorKt.getOnWrongOutlineColorDarkMediumContrast(), ColorKt.getWrongOutlineColorContainerDarkMediumContrast(), ColorKt.getOnWrongOutlineColorContainerDarkMediumContrast()),
)

/**
 * Dark mode at high contrast, with getters ending in DarkHighContrast. None of the six top-level
 * vals refers to another, so their order in this file carries no meaning and they can be reordered
 * freely. If any ColorKt getter threw during initialization, the failure would stop every scheme
 * in this file from being created, not just the one that made the call.
 */
val extendedDarkHighContrast = ExtendedColorScheme(
    confirmColor = colorFamily(ColorKt.getConfirmColorDarkHighContrast(), ColorKt.getOnConfirmColorDarkHighContrast(), ColorKt.getConfirmColorContainerDarkHighContrast(), ColorKt.getOnConfirmColorContainerDarkHighContrast()),
    correctBackgroundColor = colorFamily(ColorKt.getCorrectBackgroundColorDarkHighContrast(), ColorKt.getOnCorrectBackgroundColorDarkHighContrast(), ColorKt.getCorrectBackgroundColorContainerDarkHighContrast(), ColorKt.getOnCorrectBackgroundColorContainerDarkHighContrast()),
    correctOutlineColor = colorFamily(ColorKt.getCorrectOutlineColorDarkHighContrast(), ColorKt.getOnCorrectOutlineColorDarkHighContrast(), ColorKt.getCorrectOutlineColorContainerDarkHighContrast(), ColorKt.getOnCorrectOutlineColorContainerDarkHighContrast()),
    highlightColor = colorFamily(ColorKt.getHighlightColorDarkHighContrast(), ColorKt.getOnHighlightColorDarkHighContrast(), ColorKt.getHighlightColorContainerDarkHighContrast(), ColorKt.getOnHighlightColorContainerDarkHighContrast()),
    progressColor = colorFamily(ColorKt.getProgressColorDarkHighContrast(), ColorKt.getOnProgressColorDarkHighContrast(), ColorKt.getProgressColorContainerDarkHighContrast(), ColorKt.getOnProgressColorContainerDarkHighContrast()),
    studentHighlightColor = colorFamily(ColorKt.getStudentHighlightColorDarkHighContrast(), ColorKt.getOnStudentHighlightColorDarkHighContrast(), ColorKt.getStudentHighlightColorContainerDarkHighContrast(), ColorKt.getOnStudentHighlightColorContainerDarkHighContrast()),
    teacherHighlightColor = colorFamily(ColorKt.getTeacherHighlightColorDarkHighContrast(), ColorKt.getOnTeacherHighlightColorDarkHighContrast(), ColorKt.getTeacherHighlightColorContainerDarkHighContrast(), ColorKt.getOnTeacherHighlightColorContainerDarkHighContrast()),
    toolBackgroundColor = colorFamily(ColorKt.getToolBackgroundColorDarkHighContrast(), ColorKt.getOnToolBackgroundColorDarkHighContrast(), ColorKt.getToolBackgroundColorContainerDarkHighContrast(), ColorKt.getOnToolBackgroundColorContainerDarkHighContrast()),
    warningColor = colorFamily(ColorKt.getWarningColorDarkHighContrast(), ColorKt.getOnWarningColorDarkHighContrast(), ColorKt.getWarningColorContainerDarkHighContrast(), ColorKt.getOnWarningColorContainerDarkHighContrast()),
    wrongBackgroundColor = colorFamily(ColorKt.getWrongBackgroundColorDarkHighContrast(), ColorKt.getOnWrongBackgroundColorDarkHighContrast(), ColorKt.getWrongBackgroundColorContainerDarkHighContrast(), ColorKt.getOnWrongBackgroundColorContainerDarkHighContrast()),
    wrongOutlineColor = colorFamily(ColorKt.getWrongOutlineColorDarkHighContrast(), ColorKt.getOnWrongOutlineColorDarkHighContrast(), ColorKt.getWrongOutlineColorContainerDarkHighContrast(), ColorKt.getOnWrongOutlineColorContainerDarkHighContrast()),
)
