package com.raldano.client.mobile.ui.technicalissue

/** State of the technical issue screen: which issue it shows. */
data class TechnicalIssueUiState(val issueType: TechnicalIssueType)
