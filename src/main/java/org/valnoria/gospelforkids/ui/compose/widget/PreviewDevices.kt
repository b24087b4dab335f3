/*
 * Declares annotation classes that each carry one Preview setup with a name and a device spec.
 * Tagging a composable with one of them renders it on that screen size or device and orientation.
 * Each portrait and landscape pair uses the same size with width and height swapped.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview annotations: one preview per device and orientation.
 */
@Preview(name = "App")
annotation class AppPreviews

/**
 * The given width is larger than the height, so this preview renders in landscape.
 */
@Preview(name = "Landscape", device = "spec:width=891dp,height=411dp")
annotation class PreviewLandscape

/**
 * This reuses a named device definition and only overrides its orientation.
 */
@Preview(name = "Nexus 10 Portrait", device = "spec:parent=Nexus 10,orientation=portrait")
annotation class PreviewNexus10Portrait

@Preview(name = "Nexus 10 Landscape", device = "spec:parent=Nexus 10,orientation=landscape")
annotation class PreviewNexus10Landscape

@Preview(name = "Nexus 7 Portrait", device = "spec:parent=Nexus 7,orientation=portrait")
annotation class PreviewNexus7Portrait

@Preview(name = "Nexus 7 Landscape", device = "spec:parent=Nexus 7,orientation=landscape")
annotation class PreviewNexus7Landscape

@Preview(name = "Pixel 4 Portrait", device = "spec:parent=pixel_4,orientation=portrait")
annotation class PreviewPixel4Portrait

@Preview(name = "Pixel 4 Landscape", device = "spec:parent=pixel_4,orientation=landscape")
annotation class PreviewPixel4Landscape

/**
 * The explicit dp sizes give the screen directly. The landscape entry swaps 673 and 841.
 */
@Preview(name = "LG Foldable Portrait", device = "spec:width=673dp,height=841dp")
annotation class PreviewLgFoldablePortrait

@Preview(name = "LG Foldable Landscape", device = "spec:width=841dp,height=673dp")
annotation class PreviewLgFoldableLandscape

@Preview(name = "Samsung Foldable Portrait", device = "spec:width=673dp,height=841dp")
annotation class PreviewSamsungFoldablePortrait

@Preview(name = "Samsung Foldable Landscape", device = "spec:width=841dp,height=673dp")
annotation class PreviewSamsungFoldableLandscape
