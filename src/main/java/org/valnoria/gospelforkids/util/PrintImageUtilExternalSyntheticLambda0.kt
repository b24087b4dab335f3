/*
 * Runs one of three deferred actions chosen by caseId, with a receiver and up to three arguments
 * stored untyped and cast back when invoked. Case 0 prints a bitmap the way PrintImageUtil's
 * onProceed does. Case 1 moves a WorkManager job into a foreground service and posts its
 * notification. Any other caseId hands a scope and two handlers to GetFindItDetailUiStateUseCase.
 * The casts assume each caseId was built with its matching argument order, and a mismatch fails
 * with ClassCastException only at invoke time.
 */
package org.valnoria.gospelforkids.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.print.PrintManager
import androidx.print.PrintHelper
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModelExternalSyntheticLambda0
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModelExternalSyntheticLambda1
import org.valnoria.gospelforkids.ux.findit.detail.GetFindItDetailUiStateUseCase
import org.slf4j.helpers.Util

/**
 * target is read by case 1 and the default branch; case 0 uses only arg1 to arg3.
 */
class PrintImageUtilExternalSyntheticLambda0(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int,
) : () -> Any? {

    // Foreground update: the context is stored as the first argument, uuid and info after it
    constructor(updater: WorkForegroundUpdater, uuid: UUID, info: ForegroundInfo, context: Context) :
        this(updater, context, uuid, info, 1)

    /**
     * Case 0 and the default return Unit, while case 1 returns null.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val infoText = arg3 as String
                val context = arg1 as Context
                val bitmap = arg2 as Bitmap
                // An empty infoText takes the PrintHelper path, which needs an Activity reachable
                // from context; a non-empty one goes through the adapter, and nothing prints if no
                // PrintManager is returned.
                if (infoText.isNotEmpty()) {
                    val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                    printManager?.print("temp-job-document-name", AppPrintDocumentAdapter(context, bitmap, infoText), null)
                } else {
                    with(PrintHelper(context.requireActivity())) {
                        scaleMode = PrintHelper.SCALE_MODE_FIT
                        printBitmap("temp-job-document-name", bitmap)
                    }
                }
                return Unit
            }
            1 -> {
                val workForegroundUpdater = target as WorkForegroundUpdater
                val uuid = arg2 as UUID
                val foregroundInfo = arg3 as ForegroundInfo
                val context = arg1 as Context
                val workSpecId = uuid.toString()
                val workSpec = workForegroundUpdater.mWorkSpecDao.getWorkSpec(workSpecId)
                // A spec that is missing or already finished means the worker has already returned
                // its Result, so the foreground move is refused with this exception.
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                val processor = workForegroundUpdater.mForegroundProcessor
                // Holding processor.mLock makes the removal from the enqueued map, the wake-lock
                // setup and the insertion into the foreground map one step for any other code that
                // takes the same lock.
                synchronized(processor.mLock) {
                    Logger.get().info(Processor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                    // Only a spec still in the enqueued map is moved. If it is absent, no wake
                    // lock is taken and no service is started here, but the notify intent below is
                    // still sent.
                    val workerWrapper = processor.mEnqueuedWorkMap.remove(workSpecId) as WorkerWrapper?
                    if (workerWrapper != null) {
                        // The wake lock is created only while none is held, so later foreground
                        // workers reuse the same lock.
                        if (processor.mForegroundLock == null) {
                            val newWakeLock = WakeLocks.newWakeLock(processor.mAppContext, "ProcessorForegroundLck")
                            processor.mForegroundLock = newWakeLock
                            newWakeLock.acquire()
                        }
                        processor.mForegroundWorkMap.put(workSpecId, workerWrapper)
                        processor.mAppContext.startForegroundService(
                            SystemForegroundDispatcher.createStartForegroundIntent(
                                processor.mAppContext,
                                Util.generationalId(workerWrapper.workSpec),
                                foregroundInfo
                            )
                        )
                    }
                }
                // The notify intent uses the id and generation of the spec read from the DAO, not
                // those of the wrapper.
                val generationalId = Util.generationalId(workSpec)
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.setAction("ACTION_NOTIFY")
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.mNotificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.mForegroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.mNotification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                // Unlike the start intent above, this goes through the caller's context and
                // startService.
                context.startService(intent)
                return null
            }
            else -> {
                // Every caseId besides 0 and 1, negatives included, ends up here, so a wrong id
                // shows up as a cast failure on target.
                val getFindItDetailUiStateUseCase = target as GetFindItDetailUiStateUseCase
                val coroutineScope = arg1 as CoroutineScope
                val findItDetailViewModelLambda0 = arg2 as FindItDetailViewModelExternalSyntheticLambda0
                val findItDetailViewModelLambda1 = arg3 as FindItDetailViewModelExternalSyntheticLambda1
                getFindItDetailUiStateUseCase.onLambda(coroutineScope, findItDetailViewModelLambda0, findItDetailViewModelLambda1)
                return Unit
            }
        }
    }
}
