/*
 * Holds a dialog tag, plus the Linux process status path and the TracerPid field name read for
 * tracer checks.
 */
package com.raldano.client.mobile.tools

object ThreatDetection {
  const val THREAT_DETECTION_DIALOG_KEY_TAG = "THREAT_DETECTION_DIALOG_TAG"
  const val TRACER_P_ID_PROCESS_PATH = "/proc/self/status"
  const val TRACER_P_ID_NAME = "TracerPid"
}
