/*
 * Runs the screen for coloring one page. Construction loads the page's outline, the user's saved
 * drawing and a mask whose regions are each painted one color, then groups the mask pixels by
 * color. Touch events arrive in a fixed order: ACTION_DOWN builds a clip mask and a working copy
 * of the drawing, ACTION_MOVE draws crayon lines through that mask, and ACTION_UP pushes the
 * pre-touch picture onto the undo stack and commits the result. Undo, redo and clear swap whole
 * bitmaps in userBitmapFlow. Closing or following a breadcrumb saves the user layer as a PNG,
 * while print and share merge it with the outline.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.createBitmap
import androidx.core.graphics.set
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.touchlab.kermit.Logger
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.BitmapUtil
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog

/**
 * Implements ViewModelNavigation by forwarding every call to navigationDelegate, and inherits
 * text-to-speech playback used by the info dialog.
 */
class ColoringPageDetailViewModel(
    analytics: Analytics,
    application: Application,
    breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ColoringContentRepository,
    private val getClearConfirmationDialogUseCase: GetClearConfirmationDialogUseCase,
    private val getInfoDialogUiStateUseCase: GetInfoDialogUiStateUseCase,
    internalPreferences: InternalPreferencesDataSource,
    private val printImageUtil: PrintImageUtil,
    savedStateHandle: SavedStateHandle,
    private val shareImageUtil: ShareImageUtil,
    private val userContentUtil: UserContentUtil,
    private val userPreferences: UserPreferenceDataSource,
) : TextToSpeechViewModel(analytics, application, internalPreferences), ViewModelNavigation {

    private val navigationDelegate = ViewModelNavigationImpl()

    /**
     * The decoded route supplies the book and page ids and titles that pick the content, the save
     * path and the logged screen names.
     */
    private val coloringPageDetailRoute = savedStateHandle.toRoute<ColoringPageDetailRoute>(NavTypeMaps.typeMap)

    private val bookId = coloringPageDetailRoute.coloringBookId
    private val pageId = coloringPageDetailRoute.coloringPageId
    /**
     * The book title may be null. getScreenInfo and the log messages substitute a fallback for it.
     */
    private val bookName = coloringPageDetailRoute.bookTitle
    private val pageName = coloringPageDetailRoute.title

    /**
     * Each entry is a whole bitmap. undoStack receives the picture from before each touch, and
     * redoStack receives the pictures replaced by undo.
     */
    private val undoStack = Stack<Bitmap>()
    private val redoStack = Stack<Bitmap>()

    /**
     * Assigned only by the loading coroutine in init, so ACTION_DOWN checks isInitialized before
     * reading it.
     */
    private lateinit var pageMask: Bitmap

    /**
     * These 1x1 placeholders stand until init loads the real bitmaps.
     */
    private val outlineBitmapFlow = MutableStateFlow(ImageBitmap(1, 1))
    private val userBitmapFlow = MutableStateFlow(ImageBitmap(1, 1))
    private val paintBrushFlow = userPreferences.paintBrushFlow.stateInDefault(viewModelScope, PaintBrush.FILL)
    private val selectedCrayonFlow = MutableStateFlow(crayons.first())
    /**
     * Copies the stored crayon into selectedCrayonFlow and emits the full crayons list with that
     * crayon marked selected.
     */
    private val crayonsFlow = userPreferences.currentCrayonFlow.map { currentCrayon ->
        selectedCrayonFlow.value = currentCrayon
        crayons.map { crayon -> crayon.copy(isSelected = crayon.id == currentCrayon.id) }
    }.stateInDefault(viewModelScope, crayons)
    private val undoIsEnabledFlow = MutableStateFlow(false)
    private val redoIsEnabledFlow = MutableStateFlow(false)

    /**
     * Blocks construction until the first language value arrives. The same locale selects the page
     * content, the description and the user's saved file.
     */
    private val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }
    private val description = runBlocking { contentRepository.getColoringPageDescription(bookId, pageId, iso3Locale) }
    /**
     * False when there is no description or when it has a null value. It stays fixed after
     * construction.
     */
    private val hasInfoFlow = MutableStateFlow(description?.value != null)

    // An unset size (0) is skipped, so the size starts at the smallest brush
    private val paintBrushSizeFlow = userPreferences.paintBrushSizeFlow.dropWhile { it <= 0f }.stateInDefault(viewModelScope, 8f)
    private val coloringToolsIsVisibleFlow = MutableStateFlow(false)
    /**
     * Holds one dialog at a time, and null means none. Clear, info, print and share all write
     * here, so a newer dialog replaces an older one.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * The mask color under the ACTION_DOWN point. It is the key into regionPoints for the region
     * being painted.
     */
    private var activeRegionColor = 0
    /**
     * The start of the next line segment. A MOVE that finds it null only records the point, so the
     * first move after a touch-down draws nothing.
     */
    private var previousPoint: PointF? = null
    // Points of the page mask, grouped by the mask color of their region
    private val regionPoints: MutableMap<Int, List<Point>> = mutableMapOf()

    /**
     * The clip for the current touch. SRC_IN keeps paint only where this bitmap's alpha is
     * non-zero, and null makes MOVE and a FILL release paint nothing.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * The working copy for the current touch. It is null between touches, and ACTION_UP commits
     * only when it is set.
     */
    private var mutableUserBitmap: Bitmap? = null
    // The user's picture as it was when the current touch began; ACTION_UP puts it on the undo stack
    private lateinit var touchDownUserBitmap: Bitmap

    override val navigationActionFlow: StateFlow<NavigationAction?>
        get() = navigationDelegate.navigationActionFlow

    /**
     * Reports the screen name plus the book and page names. A missing book title becomes an empty
     * string.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>?> {
        return "Coloring Page" to mapOf(
            "Book Name" to (coloringPageDetailRoute.bookTitle?.value ?: ""),
            "Page Name" to coloringPageDetailRoute.title.value,
        )
    }

    override fun navigate(navigationAction: NavigationAction) {
        navigationDelegate.navigate(navigationAction)
    }

    override fun popBackStack(route: NavigationRoute?, inclusive: Boolean) {
        navigationDelegate.popBackStack(route, inclusive)
    }

    override fun resetNavigate(navigationAction: NavigationAction) {
        navigationDelegate.resetNavigate(navigationAction)
    }

    /**
     * regionPoints can hold one Point per mask pixel, so it is emptied when the ViewModel goes
     * away.
     */
    override fun onCleared() {
        regionPoints.clear()
    }

    /**
     * Only stores the choice. The selection returns through currentCrayonFlow and crayonsFlow,
     * which also updates selectedCrayonFlow.
     */
    fun onCrayonSelected(crayon: Crayon) {
        userPreferences.setCurrentCrayonAsync(crayon)
    }

    /**
     * A failed save is logged, and the screen is still popped.
     */
    private fun onClose() {
        viewModelScope.launch {
            try {
                save()
            } catch (e: Exception) {
                Logger.e("Error saving image", e)
            }

            popBackStack(null, false)
        }
    }

    /**
     * Emptying both stacks makes the clear impossible to undo. The blank bitmap matches the
     * outline's size and replaces the drawing in memory only, until the next save.
     */
    private fun clearColoring() {
        undoStack.clear()
        redoStack.clear()
        updateUndoRedoState()

        val blank = createBitmap(
            outlineBitmapFlow.value.asAndroidBitmap().width,
            outlineBitmapFlow.value.asAndroidBitmap().height,
        ).asImageBitmap()

        userBitmapFlow.value = blank
    }

    private fun onColoringToolAction(action: ToolAction) {
        when (action) {
            // Requires a non-empty undoStack. updateUndoRedoState exposes that through
            // undoIsEnabledFlow. The current picture moves to redoStack so REDO can bring it back.
            ToolAction.UNDO -> {
                redoStack.push(userBitmapFlow.value.asAndroidBitmap())
                val bitmap = undoStack.pop()
                userBitmapFlow.value = bitmap.asImageBitmap()
                updateUndoRedoState()
            }

            ToolAction.REDO -> {
                undoStack.push(userBitmapFlow.value.asAndroidBitmap())
                val bitmap = redoStack.pop()
                userBitmapFlow.value = bitmap.asImageBitmap()
                updateUndoRedoState()
            }

            // clearColoring runs only from the dialog's confirm callback. The other callback just
            // dismisses the dialog.
            ToolAction.CLEAR -> {
                dialogUiStateFlow.value =
                    getClearConfirmationDialogUseCase({ clearColoring() }, { dialogUiStateFlow.dismissDialog() })
            }

            // Only opens the panel. Closing goes through setColoringToolsVisibility in uiState.
            ToolAction.OPEN_TOOLS_PANEL -> {
                coloringToolsIsVisibleFlow.value = true
            }

            else -> Unit
        }
    }

    /**
     * The user layer and the outline are passed to BitmapUtil.merge in that list order, the same
     * order onShare uses.
     */
    private fun onPrint(context: Context): Job = viewModelScope.launch {
        val bitmap = BitmapUtil.merge(listOf(userBitmapFlow.value.asAndroidBitmap(), outlineBitmapFlow.value.asAndroidBitmap()))
        // The page's description, when it has one, is printed with the picture.
        printImageUtil(
            context = context,
            bitmap = bitmap,
            title = description?.value ?: "",
            dismissDialog = { dialogUiStateFlow.dismissDialog() },
            showDialog = { dialogUiStateFlow.value = it },
        )
    }

    private fun onShare() {
        val pageBitmap = outlineBitmapFlow.value.asAndroidBitmap()
        val userBitmap = userBitmapFlow.value.asAndroidBitmap()

        // The share utility reports progress through the dialog callbacks and can emit navigation
        // through ::navigate.
        shareImageUtil.invoke(
            BitmapUtil.merge(listOf(userBitmap, pageBitmap)),
            { dialogUiStateFlow.dismissDialog() },
            ::navigate,
            { dialogUiStateFlow.value = it },
        )
    }

    /**
     * Called from init when a description exists and again from uiState.onShowInfo. The dialog's
     * play button passes "0" as the id to onPlayPauseText.
     */
    fun onShowInfo(description: Description) {
        dialogUiStateFlow.value = getInfoDialogUiStateUseCase(
            text = description.value,
            confirmText = application.getString(R.string.coloring_page_info_confirm_text),
            isPlayingTextToSpeechFlow = isPlayingFlow(),
            onDismissDialog = { dialogUiStateFlow.dismissDialog() },
            onPlayTextToSpeech = { onPlayPauseText("0", it) },
        )
    }

    private fun onMotionEvent(gkMotionEvent: GKMotionEvent) {
        when (gkMotionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touches are ignored until init has loaded the mask and published regionPoints.
                // Without a mask and a working bitmap, MOVE and UP then do nothing.
                if (::pageMask.isInitialized && regionPoints.isNotEmpty()) {
                    // Clamps the point to the mask. For a 500-pixel-wide mask, x = -4 reads column
                    // 0 and x = 512 reads column 499.
                    val x = gkMotionEvent.point.first.coerceIn(0, pageMask.width - 1)
                    val y = gkMotionEvent.point.second.coerceIn(0, pageMask.height - 1)
                    activeRegionColor = pageMask.getPixel(x, y)
                    previousPoint = PointF(gkMotionEvent.point.first.toFloat(), gkMotionEvent.point.second.toFloat())
                    val userBitmap = userBitmapFlow.value.asAndroidBitmap()
                    // touchDownUserBitmap keeps the live bitmap itself. It stays unchanged because
                    // every stroke and fill goes into copies.
                    touchDownUserBitmap = userBitmap
                    mutableUserBitmap = userBitmap.copy(Bitmap.Config.ARGB_8888, true)

                    // For CONSTRAINED and FILL the mask holds only the touched region's pixels,
                    // colored with that region's color, and every other pixel is transparent. If
                    // that color has zero alpha, the mask is fully transparent and the touch
                    // paints nothing.
                    maskBitmap = when (paintBrushFlow.value) {
                        PaintBrush.CONSTRAINED, PaintBrush.FILL -> {
                            try {
                                if (::pageMask.isInitialized && regionPoints.isNotEmpty()) {
                                    createBitmap(pageMask.width, pageMask.height).also { maskBitmap ->
                                        regionPoints[activeRegionColor]?.forEach { point -> maskBitmap[point.x, point.y] = activeRegionColor }
                                    }
                                } else {
                                    null
                                }
                            } catch (e: ConcurrentModificationException) {
                                Logger.e("Book: ${bookName ?: "null"}  Page: $pageName", e)
                                null
                            } catch (e: Exception) {
                                Logger.e("Book: ${bookName ?: "null"}  Page: $pageName", e)
                                null
                            }
                        }

                        // FREEHAND and ERASER are not limited to a region, so their mask covers
                        // the whole bitmap.
                        PaintBrush.FREEHAND, PaintBrush.ERASER -> createBitmap(userBitmap.width, userBitmap.height).also { mask ->
                            val canvas = Canvas(mask)
                            canvas.drawARGB(255, 0, 0, 0) // Opaque mask lets the stroke reach the whole bitmap
                        }
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // FILL ignores movement and paints only on ACTION_UP.
                when (paintBrushFlow.value) {
                    PaintBrush.CONSTRAINED, PaintBrush.FREEHAND, PaintBrush.ERASER -> {
                        // Multi-pointer moves are skipped without updating previousPoint, so the
                        // next single-pointer move continues from the last drawn point.
                        if (gkMotionEvent.pointerCount > 1) return

                        val currentPoint = PointF(gkMotionEvent.point.first.toFloat(), gkMotionEvent.point.second.toFloat())
                        val previousPointNotNull = previousPoint

                        if (previousPointNotNull != null) {
                            val maskBitmapNotNull = maskBitmap ?: return
                            val mutableUserBitmapNotNull = mutableUserBitmap ?: return

                            // Each segment is drawn into a fresh copy that becomes both the
                            // working bitmap and a new value in userBitmapFlow. Earlier bitmaps,
                            // including the one kept for undo, are left untouched.
                            val newUserBitmap = mutableUserBitmapNotNull.copy(
                                Bitmap.Config.ARGB_8888,
                                true,
                            ) ?: return

                            val unmaskedDrawLogic: Canvas.(Paint) -> Unit = { drawCrayonStroke(newUserBitmap, previousPointNotNull, currentPoint, it) }

                            val canvas = Canvas(newUserBitmap)

                            // Inside the offscreen layer, the mask is drawn first. The SRC_IN
                            // paint then keeps the stroked picture only where the mask has alpha.
                            // Restoring the layer composites that clipped result over
                            // newUserBitmap, so the line shows only inside the mask.
                            val layerId = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
                            canvas.drawBitmap(maskBitmapNotNull, 0f, 0f, null)
                            val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
                            canvas.unmaskedDrawLogic(paint)
                            paint.xfermode = null
                            canvas.restoreToCount(layerId)

                            mutableUserBitmap = newUserBitmap
                            userBitmapFlow.value = newUserBitmap.asImageBitmap()
                        }

                        previousPoint = currentPoint
                    }

                    else -> Unit
                }
            }

            // The undo entry is pushed before the FILL is drawn, so one undo removes the whole
            // touch.
            MotionEvent.ACTION_UP -> {
                val value = mutableUserBitmap
                if (value != null) {
                    // The image from before this touch: strokes have already replaced the bitmap in
                    // userBitmapFlow during ACTION_MOVE.
                    val undoBitmap = touchDownUserBitmap
                    redoStack.clear()
                    undoStack.push(undoBitmap)
                    updateUndoRedoState()

                    when (paintBrushFlow.value) {
                        // Fills the whole canvas rectangle in the crayon color, clipped by the
                        // region mask. A tap inside a region therefore colors exactly that
                        // region's pixels, drawing directly into the working copy made on
                        // ACTION_DOWN.
                        PaintBrush.FILL -> {
                            val mask = maskBitmap ?: return
                            val newUserBitmap = value
                            val canvas = Canvas(newUserBitmap)
                            val unmaskedDrawLogic: Canvas.(Paint) -> Unit = { paint ->
                                paint.color = selectedCrayonFlow.value.toInt()
                                drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
                            }

                            val layerId = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
                            canvas.drawBitmap(mask, 0f, 0f, null)
                            val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
                            canvas.unmaskedDrawLogic(paint)
                            paint.xfermode = null
                            canvas.restoreToCount(layerId)
                        }

                        else -> Unit
                    }

                    // Publishes the committed picture and resets the touch state. The next MOVE
                    // then waits for a new ACTION_DOWN.
                    userBitmapFlow.value = value.asImageBitmap()
                    previousPoint = null
                    mutableUserBitmap = null
                }
            }
        }
    }

    /**
     * The crayon swap runs before the new brush is stored, because savePreviouslySelectedCrayon
     * reads paintBrushFlow.value as the old brush.
     */
    private fun onPaintBrushSelected(paintBrush: PaintBrush): Job = viewModelScope.launch {
        savePreviouslySelectedCrayon(paintBrush)

        userPreferences.setPaintBrush(paintBrush)
    }

    /**
     * Switching onto the eraser remembers the current crayon and selects the crayon with id
     * "White" if the list has one. Switching off the eraser restores the remembered crayon if one
     * is stored. Other switches leave the crayon alone.
     */
    private suspend fun savePreviouslySelectedCrayon(paintBrush: PaintBrush) {
        val currentPaintBrush = paintBrushFlow.value

        if (currentPaintBrush == PaintBrush.ERASER && paintBrush == PaintBrush.ERASER) {
            return
        } else if (currentPaintBrush != PaintBrush.ERASER && paintBrush == PaintBrush.ERASER) {
            userPreferences.setPreviousCrayon(selectedCrayonFlow.value)
            crayons.firstOrNull { it.id == "White" }?.let {
                userPreferences.setCurrentCrayonAsync(it)
            }
        } else if (currentPaintBrush == PaintBrush.ERASER && paintBrush != PaintBrush.ERASER) {
            val previousCrayon = userPreferences.previousCrayonFlow.firstOrNull()
            if (previousCrayon != null) {
                userPreferences.setCurrentCrayonAsync(previousCrayon)
            }
        }
    }

    /**
     * Only stores the size. The new value reaches strokes through paintBrushSizeFlow.
     */
    private fun onPaintBrushSizeChanged(size: Float): Job = viewModelScope.launch {
        userPreferences.setPaintBrushSize(size)
    }

    /**
     * Writes only the user layer, not the outline, overwriting the file that init reloads through
     * getUserPageBitmap. PNG is lossless, so the quality value of 100 has no effect. Exceptions
     * propagate, and the close and breadcrumb callers log them.
     */
    fun save() {
        val destinationFile = userContentUtil.getUserPagePath(bookId, pageId, iso3Locale)
        val bitmapToSave = userBitmapFlow.value.asAndroidBitmap()
        destinationFile.toFile().outputStream().use {
            bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /**
     * Must be called after every change to either stack, so the enable flags match the stacks.
     */
    fun updateUndoRedoState() {
        undoIsEnabledFlow.value = undoStack.isNotEmpty()
        redoIsEnabledFlow.value = redoStack.isNotEmpty()
    }

    /**
     * Draws a line with round caps and joins, sized from paintBrushSizeFlow, onto a copy of the
     * bitmap. The whole copy is then drawn onto the receiver canvas with the caller's paint, which
     * supplies the SRC_IN clip. If the copy fails, a blank bitmap of the same size is used.
     */
    private fun Canvas.drawCrayonStroke(
        bitmapToModify: Bitmap,
        previousPoint: PointF,
        currentPoint: PointF,
        paint: Paint,
    ) {
        val newUserBitmap: Bitmap = bitmapToModify.copy(Bitmap.Config.ARGB_8888, true) ?: createBitmap(bitmapToModify.width, bitmapToModify.height)
        val canvas = Canvas(newUserBitmap)
        val paintAction = Paint().apply {
            color = selectedCrayonFlow.value.toInt()
            strokeWidth = paintBrushSizeFlow.value
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
        canvas.drawLine(previousPoint.x, previousPoint.y, currentPoint.x, currentPoint.y, paintAction)

        drawBitmap(newUserBitmap, 0f, 0f, paint)
    }

    /**
     * Property initializers and init run in textual order, so every flow and callback referenced
     * here already exists. uiState.onShowInfo does nothing when there is no description.
     */
    val uiState = ColoringPageDetailUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            {
                // Saves on the calling thread before popping to the tapped breadcrumb route. A
                // failed save is logged, and navigation still happens.
                try {
                    save()
                } catch (e: Exception) {
                    Logger.e("Error saving image", e)
                }
                popBackStack(it, false)
            },
        ),
        coloringToolsIsVisibleFlow = coloringToolsIsVisibleFlow,
        crayonsFlow = crayonsFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        hasInfoFlow = hasInfoFlow,
        outlineBitmapFlow = outlineBitmapFlow,
        paintBrushFlow = paintBrushFlow,
        paintBrushSizeFlow = paintBrushSizeFlow,
        redoIsEnabledFlow = redoIsEnabledFlow,
        selectedCrayonFlow = selectedCrayonFlow,
        titleFlow = MutableStateFlow(pageName.value),
        undoIsEnabledFlow = undoIsEnabledFlow,
        userBitmapFlow = userBitmapFlow,
        onClose = ::onClose,
        onColoringToolAction = ::onColoringToolAction,
        onCrayonSelected = ::onCrayonSelected,
        onMotionEvent = ::onMotionEvent,
        onPaintBrushSelected = ::onPaintBrushSelected,
        onPaintBrushSizeChanged = ::onPaintBrushSizeChanged,
        onPrint = ::onPrint,
        onShare = ::onShare,
        onShowInfo = { description?.let { onShowInfo(it) } },
        setColoringToolsVisibility = { coloringToolsIsVisibleFlow.value = it },
    )

    init {
        // Opens the info dialog as the page is shown whenever a description exists.
        description?.let { onShowInfo(it) }

        viewModelScope.launch(Dispatchers.IO) {
            val outlineBitmap = contentRepository.getColoringPageBitmap(bookId, pageId, iso3Locale)
            outlineBitmapFlow.value = outlineBitmap.asImageBitmap()
            // A page with no saved drawing starts from a transparent bitmap the size of the
            // outline.
            userBitmapFlow.value = (
                userContentUtil.getUserPageBitmap(bookId, pageId, iso3Locale)
                    ?: createBitmap(outlineBitmap.width, outlineBitmap.height)
                ).asImageBitmap()

            pageMask = contentRepository.getColoringPageMask(bookId, pageId, iso3Locale)

            // Group the mask pixels by color so each region can be painted on its own
            val points = mutableMapOf<Int, MutableList<Point>>()
            // One getPixel call and one Point per pixel. A 1000x1000 mask yields a million points
            // split among its region colors.
            for (x in 0 until pageMask.width) {
                for (y in 0 until pageMask.height) {
                    points.getOrPut(pageMask.getPixel(x, y)) { mutableListOf() }.add(Point(x, y))
                }
            }
            // The map is filled only after the scan ends, and on the main thread, so touch
            // handling never reads it while putAll runs.
            withContext(Dispatchers.Main) {
                regionPoints.putAll(points)
            }
        }
    }
}
