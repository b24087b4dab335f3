/*
 * Holds fixed composable lambdas that draw the crayon, direction and warning widgets with sample
 * data and callbacks that do nothing. Two lambdas wrap another property in a Surface by passing it
 * as the content, so that widget is drawn on the surface's background and content color.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.util.DrawableUtils
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

object ComposableSingletons {
    /**
     * The body reads lambda1750139985 only when it is composed, which happens after the whole
     * object has been set up. This is why it can refer to a property declared further down.
     */
    private val lambdaNeg2047825117: @Composable () -> Unit = {
        Surface(content = lambda1750139985)
    }

    // An unselected and a selected red crayon side by side
    private val lambda1750139985: @Composable () -> Unit = {
        Row {
            Crayon(Crayon("Red", "#f90b01", false), {})
            Crayon(Crayon("Red", "#f90b01", true), {})
        }
    }

    private val lambda1821732997: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            // The same crayons list, wrapped in a new flow, is placed at the start-center edge
            // here and at the bottom-center edge in the next lambda.
            CrayonList(Modifier.align(Alignment.CenterStart), MutableStateFlow(crayons), {})
        }
    }

    private val lambdaNeg1131555433: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            CrayonList(Modifier.align(Alignment.BottomCenter), MutableStateFlow(crayons), {})
        }
    }

    // One button for every direction
    internal val lambda1200945928: @Composable () -> Unit = {
        Column {
            // Entries come in enum declaration order, so the buttons stack from top to bottom in
            // that order.
            for (direction in Direction.entries) {
                DirectionButton(direction = direction, onClick = {})
            }
        }
    }

    private val lambdaNeg1969015869: @Composable () -> Unit = {
        Surface(content = lambda1200945928)
    }

    private val directionPadLambda: @Composable () -> Unit = {
        DirectionPad(onDirectionClick = {})
    }

    val `lambda-808230690`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(128.dp).background(Color.Cyan, RectangleShape)) {
            // The cyan 128dp square gives the overlay a visible backdrop. The first argument is
            // null.
            WarningOverlay(null, {})
        }
    }

    // Card content: a warning icon centered in a 36dp box
    val `lambda-1041758279`: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.size(36.dp)) {
            // The icon is tinted with the theme's warning color and uses the warning string
            // resource as its content description.
            Icon(
                DrawableUtils.getWarning(),
                stringResource(R.string.warning),
                Modifier.align(Alignment.Center),
                AppTheme.extendedColors.warningColor.color
            )
        }
    }
}
