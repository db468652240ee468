/*
 * Reports whether another process is tracing this one. It reads the TracerPid field of the
 * kernel's per-process status file, and any failure yields false.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class TracerIdDetection {
    public static boolean hasTracerPid() throws IOException {

        try
        {                                                                      // Scan /proc/self/status for the TracerPid line and parse its value
            // The reader uses a 1000-character buffer. The try-with-resources block closes the
            // file on every exit path, including the early return.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/self/status")), 1000))
            {
                // Needs more than 9 characters so the prefix compare and the substring(10) call
                // after the colon cannot go out of range. For example, "TracerPid:\t1234" yields
                // "1234", which is greater than 0, so the method returns true, while
                // "TracerPid:\t0" returns false.
                for (String line; (line = reader.readLine()) != null;)
                    if ((line.length() > 9) && line.substring(0, 9).equalsIgnoreCase("TracerPid"))
                        return Integer.decode(line.substring(10).trim()) > 0;                          // A non-zero TracerPid means a tracer is attached
            }
        }
        catch (Exception e) { e.printStackTrace(); }

        // This is reached when no TracerPid line exists or when any exception, such as a read or
        // number-parse error, was caught and printed.
        return false;

    }

}
