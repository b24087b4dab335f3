/*
 * Fetches the model's page for its locale and returns that page's description, or null when no
 * page is found.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.gospelforkids.model.value.Description

internal suspend fun loadDescription(model: ColoringPageDetailViewModel): Description? =
  model.contentRepository.getColoringPage(model.pageId, model.iso3Locale)
    ?.description
