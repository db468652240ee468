/*
 * Decides whether a custom analytics event should be logged, using one event list shared by every
 * method here. A menu-engagement event passes only if its action type differs from the stored one.
 * The check does not store it: updateMenuEngagementEvent swaps it in. A card-engagement impression
 * passes once per element position, and a passing card event is stored during the check. Every
 * other event name passes. clearOneTimePerTabEvents empties the list so that all events can pass
 * again.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomParamKey
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MainTabsEventsValidatorServiceImpl @Inject constructor() : MainTabsEventsValidatorService {

    /**
     * Holds at most one menu-engagement event, plus every card-engagement event that passed the
     * check.
     */
    private val events: MutableList<FirebaseAnalyticsEvent.Custom> = mutableListOf()
    /**
     * Makes the card-engagement filter, check and add run as one step, so two concurrent
     * impressions at one position cannot both pass.
     */
    private val mutex = Mutex()

    override fun clearOneTimePerTabEvents() {
        events.clear()
    }

    override suspend fun isEventValidForLog(event: FirebaseAnalyticsEvent.Custom): Boolean {
        val flag = when (event.name) {
            FirebaseCustomEventName.MENU_ENGAGEMENT -> {
                val previousMenuEngagementEvent =
                    events.find { it.name == FirebaseCustomEventName.MENU_ENGAGEMENT }
                // With a stored event, the new one passes only if both carry an action type and
                // the values differ. For example, stored A with new A fails and new B passes. A
                // missing key on either side fails.
                if (previousMenuEngagementEvent != null) {
                    val key = FirebaseCustomParamKey.ACTION_TYPE
                    previousMenuEngagementEvent.stringValuesMap.containsKey(key)
                            && event.stringValuesMap.containsKey(key)
                            && previousMenuEngagementEvent.stringValuesMap.getValue(key) != event.stringValuesMap.getValue(
                        key
                    )
                } else
                    true
            }

            FirebaseCustomEventName.CARD_ENGAGEMENT -> {
                mutex.withLock {
                    val cardImpressionEvents =
                        events.filter {
                            it.name == FirebaseCustomEventName.CARD_ENGAGEMENT
                                    && it.stringValuesMap.containsKey(FirebaseCustomParamKey.ACTION_TYPE)
                                    && it.stringValuesMap[FirebaseCustomParamKey.ACTION_TYPE] ==
                                    FirebaseParamStringValue.IMPRESSION.value
                        }
                    val r = isDuplicateImpression(event, cardImpressionEvents)
                    // Storing the passing event makes later impressions at its position fail. Card
                    // events without an impression action are stored too but never enter the
                    // filtered list.
                    if (r) events.add(event)
                    r
                }
            }

            else -> true
        }

        return flag
    }

    // Returns false when an impression for the same element position was already logged.
    private fun isDuplicateImpression(
        newEvent: FirebaseAnalyticsEvent.Custom,
        events: List<FirebaseAnalyticsEvent.Custom>,
    ): Boolean {

        for (logged in events) {
            val k1 = FirebaseCustomParamKey.ACTION_TYPE
            val k2 = FirebaseCustomParamKey.ELEMENT_POSITION

            val isSameTypeEvent = logged.stringValuesMap.containsKey(k1) &&
                    logged.stringValuesMap[k1] == FirebaseParamStringValue.IMPRESSION.value &&
                    newEvent.stringValuesMap.containsKey(k1) &&
                    newEvent.stringValuesMap[k1] == FirebaseParamStringValue.IMPRESSION.value


            if (
                isSameTypeEvent
                && logged.stringValuesMap.containsKey(k2)
                && newEvent.stringValuesMap.containsKey(k2)
                && newEvent.stringValuesMap[k2] == logged.stringValuesMap[k2]
            )
                return false
        }

        return true
    }


    /**
     * Removing the old entry first keeps a single menu event, which the next MENU_ENGAGEMENT check
     * compares against.
     */
    override fun updateMenuEngagementEvent(newEvent: FirebaseAnalyticsEvent.Custom) {
        val previousMenuEngagementEvent = events.find { it.name == FirebaseCustomEventName.MENU_ENGAGEMENT }
        previousMenuEngagementEvent?.let { events.remove(it) }
        events.add(newEvent)
    }

}
