/*
 * Supplies an image slot for use inside a Box, since it runs with a BoxScope receiver. It draws
 * the coloring_book drawable, fills all the space the box offers, and gives accessibility services
 * "title" as its description.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import org.valnoria.gospelforkids.R

internal val AppCardImageLambda: @Composable BoxScope.() -> Unit = {
            Image(
                painterResource(R.drawable.coloring_book),
                "title",
                Modifier.fillMaxSize(),
            )
        }
