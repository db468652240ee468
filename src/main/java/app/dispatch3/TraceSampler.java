/*
 * Holds the sampling state for performance events. Two random buckets in [0, 1) are drawn once in
 * the constructor, one for traces and one for fragments. Each event type gets its own RateLimiter,
 * and both limiters share one Clock and the starting rate passed in. A static helper checks
 * whether a list of sessions asks for gauge and system event detail.
 */
package app.dispatch3;

import android.content.Context;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.Random;

public final class TraceSampler
{
    public final ConfigResolver configResolver;
    public final double fragmentSamplingBucket;
    public final double traceSamplingBucket;

    public RateLimiter traceLimiter = null;
    public RateLimiter networkLimiter = null;

    public TraceSampler(Context context, Rate rate)
    {
        Clock clock = new Clock();
        // Each bucket uses its own Random, so the two values are drawn independently and stay
        // fixed for this instance.
        double nextDouble = new Random().nextDouble();
        double nextDouble1 = new Random().nextDouble();
        ConfigResolver instance = ConfigResolver.getInstance();
        // Random.nextDouble already returns values in [0.0, 1.0), so these checks hold for the
        // values drawn above.
        Utils.checkArgument(0.0 <= nextDouble && nextDouble < 1.0, "Sampling bucket ID should be in range [0.0, 1.0).");
        Utils.checkArgument(0.0 <= nextDouble1 && nextDouble1 < 1.0, "Fragment sampling bucket ID should be in range [0.0, 1.0).");
        this.traceSamplingBucket = nextDouble;
        this.fragmentSamplingBucket = nextDouble1;
        this.configResolver = instance;
        // The string selects which configured event counts each limiter uses.
        this.traceLimiter = new RateLimiter(rate, clock, this.configResolver, "Trace");
        this.networkLimiter = new RateLimiter(rate, clock, this.configResolver, "Network");
        Utils.isDebugLoggingEnabled(context);
    }

    /**
     * Only the first verbosity of the first session is checked. An empty list, or a first session
     * with no verbosity entries, returns false.
     */
    public static boolean isGaugeVerbose(final List list) {
        if (list.size() > 0 && ((PerfSession)list.get(0)).getSessionVerbosityCount() > 0){
            if (((PerfSession)list.get(0)).getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS) {
                return true;
            }
        }
        return false;
    }
}
