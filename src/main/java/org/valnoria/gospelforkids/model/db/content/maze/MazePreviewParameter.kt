/*
 * Gives Compose previews sample MazeEntity values: one base maze with fixed asset ids and texts,
 * copied into five entries that differ only in id and title.
 */
package org.valnoria.gospelforkids.model.db.content.maze

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

class MazePreviewParameter : PreviewParameterProvider<MazeEntity> {
    private val maze = MazeEntity(
        id = MazeId("1"),
        covenantPathCategories = emptyList(),
        coverAssetId = ImageAssetId("2e0a5e6a844f68eea8d228b41ab8266c39b2ad63"),
        iso3Locale = Iso3Locale("eng"),
        leftImageAbove = true,
        leftImageAssetId = ImageAssetId("686f03e50e3b11efbcbfeeeeac1ed41346153cf5"),
        leftText = "Left text",
        rightImageAbove = true,
        rightImageAssetId = ImageAssetId("68522d170e3b11ef8fcaeeeeac1ef6266ec37b45"),
        rightText = "Right text",
        sort = 0,
        title = Title("Maze 1"),
    )

    /**
     * copy keeps all other fields, so it = 3 gives id "3" and title "Title 3"; the base id "1"
     * with title "Maze 1" is never emitted itself.
     */
    private val mazes = (1..5).map { maze.copy(id = MazeId(it.toString()), title = Title("Title $it")) }

    /**
     * Each read wraps the same list in a new sequence, so previews can iterate it again.
     */
    override val values: Sequence<MazeEntity>
        get() = mazes.asSequence()
}
