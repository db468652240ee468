// Stand-in for com.microsoft.clarity.ClarityConfig of the Microsoft Clarity SDK (not served by any
// registry here): the project the session belongs to.
package com.microsoft.clarity

class ClarityConfig(val projectId: String)
