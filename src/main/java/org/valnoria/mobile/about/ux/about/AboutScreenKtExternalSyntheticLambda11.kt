package org.valnoria.mobile.about.ux.about

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.ui.compose.widget.PageNumberIndicator
import org.valnoria.gospelforkids.ui.compose.widget.QuizPageNumberState
import org.valnoria.gospelforkids.ui.compose.widget.SwipeToBackgroundAction
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathCategoryIcon
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailImageAndText
import org.valnoria.gospelforkids.ux.maze.model.Tile
import org.valnoria.gospelforkids.ux.maze.model.TileType
import org.valnoria.gospelforkids.ux.maze.widget.MazeTile

/**
 * Packs a call to one of six composables so that it can be run later as a two-argument function,
 * with the Composer as the first argument. The private constructor stores a classId, three untyped
 * slots, a flag and changed flags. Each public constructor fixes the classId and decides which
 * argument goes into which slot, and invoke casts the slots back in the order its branch expects.
 * Slot order differs between constructors, so any change to a constructor must be matched in its
 * branch of invoke.
 */
@Suppress("UNCHECKED_CAST")
public class AboutScreenKtExternalSyntheticLambda11 private constructor(
    public val classId: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val flag: Boolean,
    public val changed: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes classId 1 and stores the modifier companion, state and text in order, which is the
     * order PageNumberIndicator reads them back.
     */
    public constructor(
        companion: Modifier.Companion,
        state: QuizPageNumberState,
        text: String,
        flag: Boolean,
        changed: Int,
    ) : this(1, companion, state, text, flag, changed)

    /**
     * Fixes classId 5 and swaps the first two: the tile goes into first and the modifier into
     * second, matching the else branch of invoke.
     */
    public constructor(
        modifier: Modifier,
        tile: Tile,
        type: TileType,
        flag: Boolean,
        changed: Int,
    ) : this(5, tile, modifier, type, flag, changed)

    /**
     * Fixes classId 4 and stores the modifier in second and the text in third, so the
     * MazeDetailImageAndText branch reads third before second.
     */
    public constructor(
        painter: Painter,
        text: String,
        flag: Boolean,
        modifier: Modifier,
        changed: Int,
    ) : this(4, painter, modifier, text, flag, changed)

    /**
     * Fixes classId 3 and stores the category, modifier and function in that slot order.
     */
    public constructor(
        category: CovenantPathCategory,
        flag: Boolean,
        modifier: Modifier,
        function: Function1<*, *>,
        changed: Int,
    ) : this(3, category, modifier, function, flag, changed)

    /**
     * Takes classId from the caller. Value 0 feeds ChurchLogo and 2 feeds SwipeToBackgroundAction,
     * and the slots must then hold the types those branches cast to.
     */
    public constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        function: Function<*>,
        changed: Int,
        classId: Int,
    ) : this(classId, first, second, function, flag, changed)

    public override operator fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Sets the lowest bit of the stored flags before they go through updateChangedFlags; for
        // example, stored 6 becomes 7.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        when (classId) {
            0 -> ChurchLogo(
                flag,
                first as MutableState<Int>,
                second as Modifier,
                third as Function1<Any?, Unit>?,
                composer,
                updatedChangedFlags
            )
            // Passes the stored flag after the three slots.
            1 -> PageNumberIndicator(
                first as Modifier.Companion,
                second as QuizPageNumberState,
                third as String,
                flag,
                composer,
                updatedChangedFlags
            )
            // The branch passes the flag first, then the callback and the two content functions.
            2 -> SwipeToBackgroundAction(
                flag,
                first as () -> Unit,
                second as Function3<Any?, Any?, Any?, Unit>,
                third as Function4<Any?, Any?, Any?, Any?, Unit>,
                composer,
                updatedChangedFlags
            )
            3 -> CovenantPathCategoryIcon(
                first as CovenantPathCategory,
                flag,
                second as Modifier,
                third as Function1<Any?, Unit>,
                composer,
                updatedChangedFlags
            )
            4 -> MazeDetailImageAndText(
                first as Painter,
                third as String,
                flag,
                second as Modifier,
                composer,
                updatedChangedFlags
            )
            else -> MazeTile(
                second as Modifier,
                first as Tile,
                third as TileType,
                flag,
                composer,
                updatedChangedFlags
            )
        }
        return Unit
    }
}
