/*
 * Manages locale-specific content by combining file storage from the app and user content
 * utilities with the content database's coloring book, coloring page and entity tag tables. The
 * DAOs are taken once at construction and shared by every method.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookDao
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageDao
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagDao
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

open class ContentRepository @Inject constructor(
    database: ContentDatabase,
    val appContentUtil: AppContentUtil,
    val userContentUtil: UserContentUtil,
) {

    private val coloringBookDao: ColoringBookDao = database.coloringBookDao()
    private val coloringPageDao: ColoringPageDao = database.coloringPageDao()
    private val entityTagDao: EntityTagDao = database.entityTagDao()

    /**
     * Never returns null: a missing tag yields a new entity with the given id and locale and two
     * null fields.
     */
    suspend fun getEntityTag(id: EntityTagId, locale: Iso3Locale): EntityTagEntity {
        return entityTagDao.getEntityTag(id, locale)
            ?: EntityTagEntity(id, locale, null, null)
    }

    val installedLocalesFlow get() = entityTagDao.getInstalledLocalesFlow()

    /**
     * Removes the locale's files from both the app and user stores, then its coloring books, pages
     * and entity tags. Each step awaits the previous one, so a throw stops the later steps.
     */
    suspend fun removeContent(locale: Iso3Locale) {
        appContentUtil.deleteRecursively(appContentUtil.getLocalePath(locale))
        userContentUtil.deleteRecursively(userContentUtil.getLocalePath(locale))
        coloringBookDao.removeColoringBooks(locale)
        coloringPageDao.removeColoringPages(locale)
        entityTagDao.deleteEntityTags(locale)
    }

    suspend fun upsert(entity: EntityTagEntity) {
        entityTagDao.upsert(entity)
    }
}
