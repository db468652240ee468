package com.raldano.client.mobile.ui.technicalissue

/** Why the technical issue screen shows; passed to it as the "technicalIssueTypeNavArgs" argument. */
enum class TechnicalIssueType { NoInternet, ServerMaintenance, IDSMaintenance, LocalError }
