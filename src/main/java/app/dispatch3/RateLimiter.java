/*
 * Implements a token bucket that allows or refuses events. Its refill rate and capacity switch
 * between foreground and background settings taken from ConfigResolver. The constructor starts
 * with the given rate, a full bucket of 500 tokens and a refill time of now. After that,
 * setForeground chooses the active settings and tryAcquire refills before it spends a token. Both
 * methods are synchronized on the instance, so the shared token state is updated under one lock.
 */
package app.dispatch3;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Timer;

import java.util.concurrent.TimeUnit;

public final class RateLimiter
{
    /**
     * Converts elapsed microseconds into seconds in the refill formula. TimeUnit makes this
     * 1,000,000.
     */
    public static final long MICROS_PER_SECOND;

    static
    {
        AndroidLogger.getInstance();
        MICROS_PER_SECOND = TimeUnit.SECONDS.toMicros(1L);
    }

    public final Rate backgroundRate;
    public final long backgroundCapacity;
    public final Rate foregroundRate;
    public final long foregroundCapacity;
    public final Clock clock;
    public Rate currentRate;
    public long capacity;
    /**
     * Held as a double so partial tokens build up between calls.
     */
    public double tokens;
    public Timer lastRefillTime;


    public RateLimiter(final com.google.firebase.perf.util.Rate rate, final com.google.firebase.perf.util.Clock clock, final ConfigResolver configResolver, final String s)
    {
        this.clock = clock;
        // Starts at 500 until setForeground replaces it with a configured event count.
        this.capacity = 500L;
        this.currentRate = rate;
        this.tokens = 500L;
        this.lastRefillTime = clock.getTime();

        long rateLimitSec;
        rateLimitSec = (s == "Trace") ? configResolver.getRateLimitSec() : configResolver.getRateLimitSec();
        // Foreground capacity equals the configured event count, so a full bucket permits that
        // many events in a burst.
        long long1 = (s == "Trace") ? configResolver.getTraceEventCountForeground() : configResolver.getNetworkEventCountForeground();

        foregroundRate = new Rate(long1, rateLimitSec, TimeUnit.SECONDS);
        foregroundCapacity = long1;

        rateLimitSec = (s == "Trace") ? configResolver.getRateLimitSec() : configResolver.getRateLimitSec();
        long long2 = (s == "Trace") ? configResolver.getTraceEventCountBackground() : configResolver.getNetworkEventCountBackground();

        backgroundRate = new Rate(long2, rateLimitSec, TimeUnit.SECONDS);
        backgroundCapacity = long2;
    }

    public final synchronized void setForeground(final boolean rate)
    {
        // Tokens already in the bucket are kept. A lower new capacity only limits them at the next
        // refill.
        this.currentRate = (rate ? this.foregroundRate : this.backgroundRate);
        this.capacity = (rate ? this.foregroundCapacity : this.backgroundCapacity);
    }

    public final synchronized boolean tryAcquire()
    {
        final Timer time = this.clock.getTime();
        // Refill tokens for the time elapsed since the last refill, capped at the capacity
        final double n = this.lastRefillTime.getDurationMicros(time) * this.currentRate.getTokensPerSeconds() / (double) MICROS_PER_SECOND;
        if (n > 0.0) {
            this.tokens = Math.min(this.tokens + n, (double) this.capacity);
            // The refill time moves forward only when some tokens were added, so calls with zero
            // elapsed time do not lose the pending fraction.
            this.lastRefillTime = time;
        }
        final double tokens = this.tokens;
        // One whole token is needed. With 0.9 tokens left, the call returns false and spends
        // nothing.
        if (tokens >= 1.0) {
            this.tokens = tokens - 1.0;
            return true;
        }
        return false;
    }
}
