/*
 * Pairs a PerfMetric builder with the application process state, so the metric can be queued and
 * handled later.
 */
package app.dispatch3;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class PendingMetric
{
    /**
     * The builder is stored as given, so later changes to it through other references are visible
     * here.
     */
    public final PerfMetric.Builder metricBuilder;
    public final ApplicationProcessState processState;

    public PendingMetric(PerfMetric.Builder metricBuilder, ApplicationProcessState processState)
    {
        this.metricBuilder = metricBuilder;
        this.processState = processState;
    }
}
