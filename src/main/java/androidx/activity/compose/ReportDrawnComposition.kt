/*
 * Keeps a FullyDrawnReporter from reporting until observedBlock returns true. Construction
 * registers this object as a report-drawn listener and, unless drawing was already reported, adds
 * a reporter and runs observedBlock under a SnapshotStateObserver. Each change to state it read
 * calls observeReporter, which runs the block again and re-subscribes; the first true result
 * clears and stops observation and removes the reporter if the report is still pending. invoke,
 * reached as the listener, stops observation.
 */
package androidx.activity.compose

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Ref

class ReportDrawnComposition(
    val reporter: FullyDrawnReporter,
    val observedBlock: () -> Boolean
) : Function0<Unit> {
    /**
     * Change notifications run inline on the delivering thread instead of being posted elsewhere.
     */
    val observer: SnapshotStateObserver =
        SnapshotStateObserver { command -> command() }
    val reporterCheck: (() -> Boolean) -> Unit = this::observeReporter

    init {
        observer.start()

        reporter.addOnReportDrawnListener(this)
        if (!reporter.isFullyDrawnReported) {
            reporter.addReporter()
            val shouldRemoveOurselves = Ref.BooleanRef()
            observer.observeReads(
                scope = observedBlock,
                onValueChangedForScope = reporterCheck,
                block = {
                    shouldRemoveOurselves.element = observedBlock()
                }
            )
            // Once the block reports readiness, stop observing and drop our reporter
            if (shouldRemoveOurselves.element) {
                observer.clear(observedBlock)
                if (!reporter.isFullyDrawnReported) {
                    reporter.removeReporter()
                }
                observer.clear()
                observer.stop()
            }
        }
    }

    private fun observeReporter(command: () -> Boolean) {
        val reporterDrawn = Ref.BooleanRef()
        observer.observeReads(command, reporterCheck) {
            reporterDrawn.element = command()
        }
        if (reporterDrawn.element) {
            observer.clear(command)
            if (!reporter.isFullyDrawnReported) {
                reporter.removeReporter()
            }
            observer.clear()
            observer.stop()
        }
    }

    override fun invoke() {
        observer.clear()
        observer.stop()
    }
}
