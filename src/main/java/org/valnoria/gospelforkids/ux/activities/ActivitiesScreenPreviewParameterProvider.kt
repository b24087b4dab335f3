/*
 * Supplies preview data for the activities screen.
 */
package org.valnoria.gospelforkids.ux.activities

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.domain.enums.ActivityItem

/**
 * One preview with every activity card.
 */
class ActivitiesScreenPreviewParameterProvider : PreviewParameterProvider<List<ActivityItem>> {
    /**
     * A single list element, so one preview, not one per entry.
     */
    override val values = sequenceOf(ActivityItem.entries)
}
